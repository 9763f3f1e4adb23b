/*
 * Holds the survey's answer types; each step's answer starts empty and reports its own completion.
 */
package com.server.auditor.ssh.client.contracts

/** The answers of the offer survey's three steps; an answer is complete once something is chosen. */
object IntroductoryOfferSurvey {
    /**
     * Defaults to null, meaning nothing chosen, so isCompleted is false.
     */
    data class AppUsageType(val selectedType: IntroductoryOfferSurveyAppUsageType? = null) {
        fun isCompleted() = selectedType != null
    }

    data class ManageDevices(val selected: IntroductoryOfferSurveyManageDevices? = null) {
        fun isCompleted() = selected != null
    }

    /**
     * A set allows several tools; one or more makes the step complete, for example {Ssh}.
     */
    data class NeededTools(val selected: Set<IntroductoryOfferSurveyNeededTool> = emptySet()) {
        fun isCompleted() = selected.isNotEmpty()
    }
}

/**
 * A sealed type of data objects, so equality and toString need no fields.
 */
sealed class IntroductoryOfferSurveyAppUsageType {
    data object Education : IntroductoryOfferSurveyAppUsageType()
    data object Work : IntroductoryOfferSurveyAppUsageType()
}

enum class IntroductoryOfferSurveyManageDevices { Few, Many }

enum class IntroductoryOfferSurveyNeededTool { Ssh, Sftp }
