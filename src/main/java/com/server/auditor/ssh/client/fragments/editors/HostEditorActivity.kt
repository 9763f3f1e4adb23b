package com.server.auditor.ssh.client.fragments.editors

import com.server.auditor.ssh.client.app.FragmentScreenActivity

/** The host editor as a screen; its extras are the editor's arguments. */
class HostEditorActivity : FragmentScreenActivity(::HostEditorFragment)
