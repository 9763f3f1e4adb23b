/*
 * Runs the introductory-offer survey as a Moxy view. Taps and checkbox changes are turned into
 * survey answers and handed to the presenter. The presenter drives the screen back through the
 * view methods: it switches among four sections, toggles the loading indicator, sets the overall
 * and per-step progress bars, and opens the error or unavailable screens. After any section
 * switch, only one of the four sections is visible.
 */
package com.server.auditor.ssh.client.ui.offers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.IntroductoryOfferGranted
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurvey
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyAppUsageType
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyManageDevices
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyNeededTool
import com.server.auditor.ssh.client.contracts.IntroductoryOfferSurveyView
import com.server.auditor.ssh.client.presenters.IntroductoryOfferSurveyScreenPresenter
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class IntroductoryOfferSurveyFragment : MvpAppCompatFragment(R.layout.offer_survey), IntroductoryOfferSurveyView {

    private val presenter by moxyPresenter { IntroductoryOfferSurveyScreenPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local helper that wires a click on the view with this id to the action; find throws if
        // the layout lacks the id.
        fun onClick(id: Int, action: () -> Unit) = find<View>(id).setOnClickListener { action() }
        onClick(R.id.usage_education) {
            presenter.onAppUsageSelected(IntroductoryOfferSurvey.AppUsageType(IntroductoryOfferSurveyAppUsageType.Education))
        }
        onClick(R.id.usage_work) {
            presenter.onAppUsageSelected(IntroductoryOfferSurvey.AppUsageType(IntroductoryOfferSurveyAppUsageType.Work))
        }
        onClick(R.id.devices_few) { presenter.onManageDevicesSelected(IntroductoryOfferSurvey.ManageDevices(IntroductoryOfferSurveyManageDevices.Few)) }
        onClick(R.id.devices_many) { presenter.onManageDevicesSelected(IntroductoryOfferSurvey.ManageDevices(IntroductoryOfferSurveyManageDevices.Many)) }
        // Maps each tool checkbox's view id to the tool it stands for; the same map drives both
        // the listeners and the rebuilt selection.
        val tools = mapOf(R.id.tool_ssh to IntroductoryOfferSurveyNeededTool.Ssh, R.id.tool_sftp to IntroductoryOfferSurveyNeededTool.Sftp)
        tools.keys.forEach { id ->
            find<CheckBox>(id).setOnCheckedChangeListener { _, _ ->
                val checked = tools.filterKeys { find<CheckBox>(it).isChecked }.values.toSet()
                presenter.onNeededToolsSelected(IntroductoryOfferSurvey.NeededTools(checked))
            }
        }
        onClick(R.id.skip_button) { presenter.onSurveySkipped() }
        onClick(R.id.start_over_button) { presenter.onStartOver() }
    }

    /**
     * Shows the section with this id and hides the other three; for example,
     * showSection(R.id.skipped_section) hides the survey, starter and granted sections.
     */
    private fun showSection(id: Int) {
        val sections = listOf(R.id.survey_section, R.id.starter_survey_section, R.id.skipped_section, R.id.granted_section)
        showOnly(find(id), *sections.filter { it != id }.map { find<View>(it) }.toTypedArray())
    }

    override fun showFirstStep() = showSection(R.id.survey_section)

    /**
     * The loading indicator is independent of the sections, so showing it leaves the current
     * section visible.
     */
    override fun showLoading() {
        find<View>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        find<View>(R.id.loading).visibility = View.GONE
    }

    override fun showOfferGranted(granted: IntroductoryOfferGranted) = showSection(R.id.granted_section)

    override fun closeScreen() = requireActivity().finish()

    /**
     * Opens the unavailable screen as a separate activity on top; this survey activity is not
     * finished.
     */
    override fun showOfferUnavailable() = startActivity(Intent(requireContext(), IntroductoryOfferServiceUnavailableActivity::class.java))

    override fun showError() = startActivity(Intent(requireContext(), IntroductoryOfferNetworkErrorActivity::class.java))

    override fun setProgress(progress: Int) {
        find<ProgressBar>(R.id.survey_progress).progress = progress
    }

    override fun showStarterSurvey() = showSection(R.id.starter_survey_section)

    override fun showSurveySkipped() = showSection(R.id.skipped_section)

    /**
     * For the app-usage and manage-devices steps, the set and update entry points write the same
     * progress bar.
     */
    override fun setAppUsageStepProgress(progress: Int) = updateAppUsageProgress(progress)

    override fun setManageDevicesStepProgress(progress: Int) = updateManageDevicesProgress(progress)

    override fun setNeededToolsStepProgress(progress: Int) {
        find<ProgressBar>(R.id.needed_tools_progress).progress = progress
    }

    override fun updateAppUsageProgress(progress: Int) {
        find<ProgressBar>(R.id.app_usage_progress).progress = progress
    }

    override fun updateManageDevicesProgress(progress: Int) {
        find<ProgressBar>(R.id.manage_devices_progress).progress = progress
    }
}
