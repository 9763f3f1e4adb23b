/*
 * Tests the introductory offer screens against a local sync server that each test configures.
 * JUnit creates a new instance per test, so every test gets its own server, signed in by signIn()
 * and closed by stop(). waitUntil() is how the tests wait for server-backed results. Results are
 * read from three places: the screens that get started, visible sections and texts, and two shared
 * values (whether the offer should still show, and the sync requests the helper has recorded).
 */
package com.server.auditor.ssh.client.ui.offers

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper.Request
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import syncserver.SyncServer
import tg.DependencyProvider
import usecases.IntroductoryOfferRepository
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroductoryOfferScreensTest {
    /**
     * Started when the test instance is created, so its base URL is ready when signIn() runs.
     */
    private val server = SyncServer().start()
    private val key = ApiKey("ann", "key-a")

    @Before
    fun signIn() {
        server.addAccount("ann", "key-a")
        TermiusStorage.getInstance().apiKey = key
        TermiusStorage.getInstance().apiBaseUrl = server.baseUrl
    }

    @After
    fun stop() = server.close()

    private fun <A : Activity> start(type: Class<A>): A = Robolectric.buildActivity(type).setup().get()

    /** Runs the main looper (and its clock) until [done] holds: the screens wait on the server stand-in. */
    private fun waitUntil(done: () -> Boolean) {
        // Gives up after ten seconds with an IllegalStateException whose message is "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Moves the Robolectric clock 50 ms ahead and runs the tasks that fall due. The short
            // real sleep gives background threads time to deliver responses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun Activity.view(id: Int): View = requireViewById(id)

    private fun Activity.click(id: Int) = view(id).performClick()

    private fun Activity.isShown(id: Int) = view(id).visibility == View.VISIBLE

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Reading the next started activity removes it from the shadow's queue, so each call sees a
     * newly started screen only once.
     */
    private fun Activity.opened(): String? = shadowOf(this).nextStartedActivity?.component?.className

    private fun <A : Activity> Activity.waitForScreen(type: Class<A>) {
        var opened: String? = null
        // Polls until some screen has been started, then checks it was the expected one.
        waitUntil { opened = opened(); opened != null }
        assertEquals(type.name, opened)
    }

    private val offerShown get() =
        TermiusStorage.getInstance().insensitiveKeyValueRepository.getBoolean(IntroductoryOfferRepository.KEY_SHOULD_SHOW_OFFER, true)

    /**
     * The request list is shared through DependencyProvider's sync helper and read fresh on every
     * access.
     */
    private val syncRequests get() = DependencyProvider.getInstance().syncServiceHelper.requests.value

    @Test
    fun educationRequestIsUnavailableFailsWithoutAKeyAndIsGrantedWhenTheServerGrantsIt() {
        val screen = start(IntroductoryOfferFreeForStudentsActivity::class.java)
        assertTrue(screen.isShown(R.id.offer_content))

        screen.click(R.id.education_button)
        // With no grant set on the server, asking for the education plan opens the service
        // unavailable screen.
        screen.waitForScreen(IntroductoryOfferServiceUnavailableActivity::class.java)
        waitUntil { screen.view(R.id.education_button).isEnabled }
        assertEquals("Get the education plan", screen.text(R.id.education_button))

        // Clearing the API key makes the next request go to the network error screen instead.
        TermiusStorage.getInstance().apiKey = null
        screen.click(R.id.education_button)
        screen.waitForScreen(IntroductoryOfferNetworkErrorActivity::class.java)

        TermiusStorage.getInstance().apiKey = key
        server.setOfferGrant("ann", "education", true)
        screen.click(R.id.education_button)
        waitUntil { screen.isShown(R.id.granted_section) }
        assertEquals("Education plan granted", screen.text(R.id.granted_text))
        assertFalse(screen.isShown(R.id.offer_content))
        // Only the granted attempt asks for a sync: exactly one PROFILE_AND_BULK request. The two
        // failed attempts added none.
        assertEquals(listOf(Request.PROFILE_AND_BULK), syncRequests)
    }

    @Test
    fun startOpensTheLinkSectionForAnUnlinkedStudentAndAccountLinkedAsksAgain() {
        server.setStudentAccountLinked("ann", false)
        val screen = start(IntroductoryOfferFreeForStudentsActivity::class.java)
        screen.click(R.id.free_trial_button)
        // When the server reports no linked student account, the start button shows the link
        // section instead of granting.
        waitUntil { screen.isShown(R.id.link_section) }
        assertEquals("Link a GitHub student account to ann to get the education plan", screen.text(R.id.link_text))

        server.setStudentAccountLinked("ann", true)
        server.setOfferGrant("ann", "education", true)
        screen.click(R.id.account_linked_button)
        waitUntil { screen.isFinishing }
        // After the account is linked and the grant is set, confirming the link finishes the
        // screen with result code 102 and turns the offer off.
        assertEquals(102, shadowOf(screen).resultCode)
        assertFalse(offerShown)
    }

    @Test
    fun freeTrialIsDeclinedByDefaultThenGrantedThenAlreadyObtained() {
        val screen = start(IntroductoryOfferFreeForStudentsActivity::class.java)
        screen.click(R.id.retry_button)
        // Trials are declined until the server grants one, so the first retry leads to the
        // unavailable screen.
        screen.waitForScreen(IntroductoryOfferServiceUnavailableActivity::class.java)

        server.setOfferGrant("ann", "trial", true)
        // The buttons are disabled while a request is running. Waiting for re-enable makes sure
        // the next click is not ignored.
        waitUntil { screen.view(R.id.free_trial_button).isEnabled }
        screen.click(R.id.retry_button)
        waitUntil { screen.isShown(R.id.granted_section) }
        assertEquals("Free trial started", screen.text(R.id.granted_text))
        assertEquals(listOf(Request.PROFILE_AND_BULK), syncRequests)

        // The account holds its trial now: a new screen's request closes it and hides the offer.
        val again = start(IntroductoryOfferFreeForStudentsActivity::class.java)
        again.click(R.id.retry_button)
        waitUntil { again.isFinishing }
        // The account already holds its trial, so the second screen finishes at once with result
        // code 103.
        assertEquals(103, shadowOf(again).resultCode)
        assertFalse(offerShown)
    }

    /**
     * Opens the survey and answers all three questions. The first answer varies between tests and
     * decides the branch the survey takes.
     */
    private fun answerSurvey(usage: Int): Activity {
        val screen = start(IntroductoryOfferSurveyActivity::class.java)
        assertTrue(screen.isShown(R.id.survey_section))
        screen.click(usage)
        screen.click(R.id.devices_few)
        screen.click(R.id.tool_ssh)
        return screen
    }

    @Test
    fun surveyLeadsStarterStudentsToTheStarterSurvey() {
        val screen = answerSurvey(R.id.usage_education)
        waitUntil { screen.isShown(R.id.starter_survey_section) }
        // Moving to the starter survey fills the progress bar to 100 and leaves the offer still
        // showing.
        assertEquals(100, screen.requireViewById<ProgressBar>(R.id.survey_progress).progress)
        assertFalse(screen.isShown(R.id.survey_section))
        assertTrue(offerShown)
    }

    @Test
    fun surveyRunsTheTrialCheckForOtherStarters() {
        server.setOfferGrant("ann", "trial", true)
        val screen = answerSurvey(R.id.usage_work)
        waitUntil { screen.isShown(R.id.granted_section) }
        assertFalse(screen.isShown(R.id.loading))
        // For a non-education starter the trial check runs, the loading view is hidden once the
        // grant arrives, and one sync is requested.
        assertEquals(listOf(Request.PROFILE_AND_BULK), syncRequests)
    }

    @Test
    fun surveyClosesAndHidesTheOfferForAccountsThatAreNotStarters() {
        server.setProMode("ann", true)
        val screen = answerSurvey(R.id.usage_work)
        // An account already in pro mode does not count as a starter. The survey closes, hides the
        // offer and requests no sync.
        waitUntil { screen.isFinishing }
        assertFalse(offerShown)
        assertEquals(emptyList<Request>(), syncRequests)
    }

    @Test
    fun networkErrorCloseHidesTheOffer() {
        val screen = start(IntroductoryOfferNetworkErrorActivity::class.java)
        assertTrue(screen.isShown(R.id.error_text))
        screen.click(R.id.close_button)
        // Closing or dismissing either error screen turns the offer off before the screen
        // finishes.
        waitUntil { screen.isFinishing }
        assertFalse(offerShown)
    }

    @Test
    fun serviceUnavailableDismissHidesTheOffer() {
        val screen = start(IntroductoryOfferServiceUnavailableActivity::class.java)
        assertTrue(screen.isShown(R.id.unavailable_text))
        screen.click(R.id.dismiss_button)
        waitUntil { screen.isFinishing }
        assertFalse(offerShown)
    }
}
