package com.server.auditor.ssh.client.contracts

/** What the offer flow granted. */
enum class IntroductoryOfferGranted { Education, FreeTrial }
