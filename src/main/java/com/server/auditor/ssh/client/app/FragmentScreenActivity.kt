/*
 * Puts one fragment into the content view when the activity is first created.
 */
package com.server.auditor.ssh.client.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A screen that shows one fragment, made by [screen], with the Intent's extras as its arguments. */
abstract class FragmentScreenActivity(private val screen: () -> Fragment) : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment by itself, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            // With no extras the fragment gets an empty Bundle, so its arguments are never null.
            val fragment = screen().apply { arguments = intent.extras ?: Bundle() }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}
