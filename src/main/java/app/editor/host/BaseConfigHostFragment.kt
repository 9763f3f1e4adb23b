/*
 * Base for a config-editor host owned by a root editor fragment: initialize parents its own Moxy
 * delegate under the fragment's delegate, creates it, then lets the subclass build its content.
 * Identity-editor work and PIN confirmation run through LifecycleLauncher on the root fragment,
 * and the PIN screen's result is sent back to the presenter as confirmed or cancelled. Subclasses
 * supply the presenter, port editor and identity editor, and share remoteProperties, group, hosts
 * and the pending-update flag.
 */
package app.editor.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.contracts.ConfigHostContract
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import com.server.auditor.ssh.client.models.properties.ConnectionRemoteProperties
import com.server.auditor.ssh.client.pincode.PinScreenActivity
import com.server.auditor.ssh.client.presenters.BaseConfigEditorPresenter
import com.server.auditor.ssh.client.widget.editors.ConfigPortEditorLayout
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import databinding.ConfigEditorBinding
import connections.ConnectionRequestFactory
import configs.ConfigAdapters
import app.storage.VaultRepository
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import interactors.ConfigInteractor
import lifecycle.LifecycleLauncher
import tg.DependencyProvider as DatabaseHelper
import themes.ColorSchemes

abstract class BaseConfigHostFragment(
    protected val context: Context,
    protected val rootFragment: BaseEditorFragment,
    private val fragmentManager: FragmentManager,
    protected var group: GroupDBModel?,
    protected val binding: ConfigEditorBinding
) : MvpDelegateHolder, ConfigHostContract {

    protected var remoteProperties: ConnectionRemoteProperties? = null
    protected val interactor: ConfigInteractor = ConfigInteractor(AppStorage.getInstance(), ConnectionRequestFactory(VaultRepository.getInstance()))
    protected val adapters = ConfigAdapters(DatabaseHelper.getInstance().getSshConfigDBAdapter(), DatabaseHelper.getInstance().getTelnetConfigDBAdapter(), DatabaseHelper.getInstance().getGroupDBAdapter())
    /**
     * Built on first use, which is the first getMvpDelegate call, normally from attachMvpDelegate.
     */
    private val mutableMvpDelegate: MvpDelegate<*> by lazy { MvpDelegate(this) }
    /**
     * Registered in the constructor because AndroidX only accepts registration before the fragment
     * is created; a host built later would throw IllegalStateException.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = rootFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::handleActivityResult)
    protected val hosts: ArrayList<Any> = ArrayList()
    /**
     * Only stored and read here through the two accessors below; nothing in this class sets it.
     */
    private var updatePending = false

    protected abstract val editorPresenter: BaseConfigEditorPresenter
    protected abstract val portEditor: ConfigPortEditorLayout
    abstract protected val identityEditor: IdentityEditorLayout

    override fun getMvpDelegate(): MvpDelegate<*> = mutableMvpDelegate

    /**
     * The delegate is parented and its onCreate runs before initContent, so subclass setup happens
     * after Moxy's creation step.
     */
    fun initialize() {
        attachMvpDelegate(rootFragment.mvpDelegate)
        initContent()
    }

    protected abstract fun initContent()

    override fun startEditorJob() {
        LifecycleLauncher.launch(rootFragment) { identityEditor.start() }
    }

    override fun reloadIdentityEditor() {
        LifecycleLauncher.launch(rootFragment) { identityEditor.reload() }
    }

    protected var port: String?
        get() = portEditor.port
        set(value) {
            portEditor.port = value
        }

    /**
     * Null when useGroup is false or no group is set.
     */
    protected fun getGroupTitle(useGroup: Boolean): String? = if (useGroup) group?.title else null

    /**
     * Short-circuits, so the port is not checked when the presenter's input is already invalid.
     */
    fun canSave(): Boolean = editorPresenter.isInputValid() && portEditor.isPortValid()

    fun isUpdatePending(): Boolean = updatePending

    fun setUpdatePending(updatePending: Boolean) {
        this.updatePending = updatePending
    }

    // A font size of 0 is replaced by no font size.
    open fun resetFontSize() {
        // Nothing changes when remoteProperties is null, since the right side is then not
        // evaluated; a size of 12 stays 12.
        remoteProperties?.fontSize = if (remoteProperties?.fontSize == 0) null else remoteProperties!!.fontSize
    }

    open fun setSelectedGroupId(id: Long?) {
        editorPresenter.setSelectedGroupId(id)
    }

    override fun requestPinConfirmation() {
        LifecycleLauncher.launch(rootFragment) {
            val intent = Intent(context, PinScreenActivity::class.java)
            intent.action = "pin_screen_action_confirm_4"
            // The PIN screen's outcome arrives in handleActivityResult through the launcher
            // registered above.
            activityLauncher.launch(intent)
        }
    }

    protected val colorScheme: String
        get() {
            val preferences = AppStorage.getInstance().getPreferences()
            val default = ColorSchemes.Companion
            val basic = preferences.getString("color_scheme_settings", default.getDefaultScheme().getName())
                    ?: default.getDefaultScheme().getName()
            // Without a group the saved preference is used, or the default scheme's name if none
            // is saved. With a group, the merged scheme for the group's database id is used,
            // falling back to that basic name when remoteProperties or the merge is null.
            return if (group == null) basic else remoteProperties?.getMergedColorScheme(group!!.idInDatabase)
                    ?: basic
        }

    private fun handleActivityResult(result: ActivityResult) {
        // Any code other than RESULT_OK, such as RESULT_CANCELED from backing out, counts as
        // cancelled.
        if (result.resultCode == Activity.RESULT_OK)
            editorPresenter.onPinConfirmed()
        else
            editorPresenter.onPinCancelled()
    }

    private fun attachMvpDelegate(parentDelegate: MvpDelegate<*>) {
        // The child key is the runtime subclass's simple name.
        getMvpDelegate().setParentDelegate(parentDelegate, javaClass.simpleName)
        getMvpDelegate().onCreate()
    }

}
