/*
 * Wraps the inflated port_forwarding_host_selector layout and holds its containers list, path
 * view, recycler view and vault selector, looked up once when built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.server.auditor.ssh.client.R;

/** View binding of layout port_forwarding_host_selector, as the build would generate it. */
public final class PortForwardingHostSelectorBinding {
    private final LinearLayout rootView;
    public final FrameLayout containersList;
    public final LinearLayout pathView;
    public final RecyclerView recyclerView;
    public final TextView vaultSelector;

    private PortForwardingHostSelectorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Any id missing from the layout leaves its field null.
        this.containersList = rootView.findViewById(R.id.containers_list);
        this.pathView = rootView.findViewById(R.id.path_view);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.vaultSelector = rootView.findViewById(R.id.vault_selector);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PortForwardingHostSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but attached only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.port_forwarding_host_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // There is no separate bind; the root must be a LinearLayout, or the cast throws
        // ClassCastException.
        return new PortForwardingHostSelectorBinding((LinearLayout) root);
    }
}
