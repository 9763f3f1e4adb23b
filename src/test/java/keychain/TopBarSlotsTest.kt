/*
 * Composes each holder's stored top-bar lambda alone and compares the single node it records with
 * the expected title or icon. show also captures the theme's title style from the same
 * composition, and title then requires the Text node to hold that exact instance. The helpers take
 * several slots at once, so twin lambdas (a plain one and a Bis or Alt one) must meet the same
 * expectation. Any mismatch fails through a JUnit assertion.
 */
package keychain

import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposeChainHostSelectSingletons
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.ComposeCharsetManagerSingletons
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupEditorSingletons
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.HostEditorSingletons
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchSingletons
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.ProxyEditorSingletons
import keychain.compose.singletons.BiometricKeyEditorScreenSingletons
import keychain.compose.singletons.BiometricKeyGeneratorScreenSingletons
import keychain.compose.singletons.IdentityEditorScreenSingletons
import keychain.compose.singletons.IdentitySelectScreenSingletons
import keychain.compose.singletons.MultiKeyEditorScreenSingletons
import keychain.compose.singletons.SshCertificatePasteScreenSingletons
import keychain.compose.singletons.SshKeyEditorScreenSingletons
import keychain.compose.singletons.SshKeyExporterScreenSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import theme.AppTheme

/** Each screen holder's top-bar slots, run in a composition: titles from the resources, icons with their labels. */
@RunWith(RobolectricTestRunner::class)
class TopBarSlotsTest {
    /**
     * Each pair is the expected text and then the expected detail of an Icon node, compared in
     * that order by icon.
     */
    private val back = "Back" to "AutoMirrored.Filled.ArrowBack"
    private val search = "Search" to "Filled.Search"
    private val save = "Save" to "Filled.Done"

    /**
     * Written inside every show call and read right after it by title; null before the first show.
     */
    private var titleStyle: Any? = null

    /**
     * A fresh Composition per slot means root.children holds only this slot's output, never
     * leftovers from earlier slots.
     */
    private fun show(slot: Any): RecordedNode {
        val composition = Composition(RuntimeEnvironment.getApplication())
        composition.setContent {
            // Slots are held untyped, so the cast calls each one with the current composer and 0
            // as its changed flags.
            @Suppress("UNCHECKED_CAST")
            (slot as Function2<Any?, Int, Any?>)(currentComposer, 0)
            // Read after the slot in the same composition, so title can demand that the Text node
            // carries this very object.
            titleStyle = AppTheme.INSTANCE.getTypography(currentComposer, 6).titleStyle
        }
        // single() fails the test when the slot emits no top-level node or more than one.
        return composition.root.children.single()
    }

    private fun title(text: String, vararg slots: Any) = slots.forEach {
        val node = show(it)
        // Kind and text are compared as one pair, so a failure shows both; for example, an Icon in
        // a title slot fails here.
        assertEquals("Text" to text, node.kind to node.text)
        // assertSame needs the identical style object, not just an equal one.
        assertSame(titleStyle, node.style)
    }

    private fun icon(label: Pair<String, String>, vararg slots: Any) = slots.forEach {
        val node = show(it)
        // A Triple compares kind, text and detail in one assertion; for back, that is ("Icon",
        // "Back", "AutoMirrored.Filled.ArrowBack").
        assertEquals(Triple("Icon", label.first, label.second), Triple(node.kind, node.text, node.detail))
    }

    @Test
    fun keychainScreensShowTheirTitlesAndActions() {
        // run makes the holder the receiver, so its slot properties are named bare.
        BiometricKeyEditorScreenSingletons.instance.run {
            title("Edit biometric key", titleLambda)
            icon(save, saveButtonLambda)
        }
        BiometricKeyGeneratorScreenSingletons.instance.run {
            title("New biometric key", generatorTitleLambda)
            icon(save, generatorSaveLambda)
        }
        // Two holders whose save slots must both render the same Save icon.
        icon(save, IdentityEditorScreenSingletons.instance.saveButtonLambda, SshKeyEditorScreenSingletons.instance.saveButtonLambda)
        IdentitySelectScreenSingletons.instance.run {
            title("Select identity", titleLambda)
            // The plain and Bis back slots must render identically; the same holds for the two
            // search slots below.
            icon(back, backIconLambda, backIconBisLambda)
            icon(search, searchIconLambda, searchIconBisLambda)
        }
        MultiKeyEditorScreenSingletons.instance.run {
            title("Edit multikey", titleLambda)
            icon(save, saveButtonLambda)
        }
        title("Certificate", SshCertificatePasteScreenSingletons.instance.titleLambda)
        SshKeyExporterScreenSingletons.instance.run {
            title("Export key to", titleLambda)
            icon(back, backIconLambda)
        }
    }

    @Test
    fun hostScreensShowTheirTitlesAndActions() {
        ComposeChainHostSelectSingletons.INSTANCE.run {
            title("Choose host", chooseHostTitle)
            icon(back, backIcon, backIconAlt)
            icon(search, searchIcon, searchIconAlt)
        }
        ComposeCharsetManagerSingletons.INSTANCE.run {
            title("Select charset", selectCharsetTitle)
            icon(back, backIcon)
        }
        icon(save, GroupEditorSingletons.INSTANCE.saveIcon, HostEditorSingletons.INSTANCE.saveIcon)
        NsdSearchSingletons.INSTANCE.run {
            title("Select Bonjour host", titleText)
            icon(back, backIcon)
        }
        // Only icons are checked for this holder; no title slot is tested.
        ProxyEditorSingletons.INSTANCE.run {
            icon(back, backIcon)
            icon(save, saveIcon)
        }
    }
}
