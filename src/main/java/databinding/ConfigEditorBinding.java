/*
 * Wraps the inflated config_editor layout and looks up the colour scheme, identity and port views
 * once, in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.editors.ConfigPortEditorLayout;
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout;

/** View binding of layout config_editor, as the build would generate it. */
public final class ConfigEditorBinding {
    private final LinearLayout rootView;
    public final TextView colorScheme;
    public final IdentityEditorLayout identityEditor;
    public final ConfigPortEditorLayout portEditor;

    /**
     * findViewById returns null for an id the layout lacks, so such a field stays null.
     */
    private ConfigEditorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.colorScheme = rootView.findViewById(R.id.color_scheme);
        this.identityEditor = rootView.findViewById(R.id.identity_editor);
        this.portEditor = rootView.findViewById(R.id.port_editor);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfigEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params; the root is added to the parent only when asked, and the parent must be non-null
        // then.
        View root = inflater.inflate(R.layout.config_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfigEditorBinding bind(View root) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ConfigEditorBinding((LinearLayout) root);
    }
}
