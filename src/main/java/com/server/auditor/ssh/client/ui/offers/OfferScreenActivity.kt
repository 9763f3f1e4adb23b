/*
 * Declares the activities that each host one offer fragment, passed to FragmentScreenActivity as a
 * constructor reference, and the view helpers those fragments use to look up views and switch
 * sections.
 */
package com.server.auditor.ssh.client.ui.offers

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.app.FragmentScreenActivity

class IntroductoryOfferFreeForStudentsActivity : FragmentScreenActivity(::IntroductoryOfferFreeForStudentsFragment)

class IntroductoryOfferSurveyActivity : FragmentScreenActivity(::IntroductoryOfferSurveyFragment)

class IntroductoryOfferNetworkErrorActivity : FragmentScreenActivity(::IntroductoryOfferNetworkErrorFragment)

class IntroductoryOfferServiceUnavailableActivity : FragmentScreenActivity(::IntroductoryOfferServiceUnavailableFragment)

/** Shows [shown] and hides the others. */
internal fun showOnly(shown: View, vararg others: View) {
    /**
     * Hides before showing, so if shown also appears among others it still ends visible.
     */
    others.forEach { it.visibility = View.GONE }
    shown.visibility = View.VISIBLE
}

/**
 * Throws when the fragment has no view yet or the id is missing, instead of returning null.
 */
internal fun <T : View> Fragment.find(id: Int): T = ViewCompat.requireViewById(requireView(), id)
