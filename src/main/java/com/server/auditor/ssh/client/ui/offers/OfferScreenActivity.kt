package com.server.auditor.ssh.client.ui.offers

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Hosts one offer screen's fragment. */
abstract class OfferScreenActivity(private val screen: () -> Fragment) : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, screen()).commitNow()
        }
    }
}

class IntroductoryOfferFreeForStudentsActivity : OfferScreenActivity(::IntroductoryOfferFreeForStudentsFragment)

class IntroductoryOfferSurveyActivity : OfferScreenActivity(::IntroductoryOfferSurveyFragment)

class IntroductoryOfferNetworkErrorActivity : OfferScreenActivity(::IntroductoryOfferNetworkErrorFragment)

class IntroductoryOfferServiceUnavailableActivity : OfferScreenActivity(::IntroductoryOfferServiceUnavailableFragment)

/** Shows [shown] and hides the others. */
internal fun showOnly(shown: View, vararg others: View) {
    others.forEach { it.visibility = View.GONE }
    shown.visibility = View.VISIBLE
}

internal fun <T : View> Fragment.find(id: Int): T = ViewCompat.requireViewById(requireView(), id)
