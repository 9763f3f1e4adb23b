/*
 * Fills in the ssh-specific parts of a config host editor on top of BaseConfigHostFragment. It
 * supplies the presenter and takes the port and identity editors from the binding when the object
 * is built. In initContent it resets the remote properties, ties the password reveal to PIN
 * confirmation and shows the colour scheme.
 */
package app.editor.host

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragment
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.presenters.BaseConfigEditorPresenter
import com.server.auditor.ssh.client.widget.editors.ConfigPortEditorLayout
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout
import databinding.ConfigEditorBinding
import moxy.ktx.moxyPresenter

/** The ssh config section of a host editor: port, identity (its password shown after a PIN) and colour scheme. */
class SshConfigHostFragment(
    context: Context,
    rootFragment: BaseEditorFragment,
    fragmentManager: FragmentManager,
    group: GroupDBModel?,
    binding: ConfigEditorBinding
) : BaseConfigHostFragment(context, rootFragment, fragmentManager, group, binding) {

    override val editorPresenter: BaseConfigEditorPresenter by moxyPresenter { BaseConfigEditorPresenter() }
    override val portEditor: ConfigPortEditorLayout = binding.portEditor
    override val identityEditor: IdentityEditorLayout = binding.identityEditor

    override fun initContent() {
        remoteProperties = SshProperties(user = null, port = null)
        // A lambda rather than a value, so the identity editor asks the presenter each time and
        // sees a PIN confirmed after setup.
        identityEditor.isPasswordShown = { editorPresenter.isPinConfirmed }
        // Tapping the reveal button only starts the PIN check.
        identityEditor.showPasswordButton.setOnClickListener { requestPinConfirmation() }
        binding.colorScheme.text = colorScheme
    }
}
