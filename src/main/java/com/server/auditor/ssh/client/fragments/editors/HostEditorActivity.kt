package com.server.auditor.ssh.client.fragments.editors

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** The host editor as a screen; its extras are the editor's arguments. */
class HostEditorActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val editor = HostEditorFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
        }
    }
}
