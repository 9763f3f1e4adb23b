/*
 * Supplies localized account-screen messages from Android string resources through the context
 * captured at construction, and derives a display name for the signed-in user. Each getter does a
 * fresh getString lookup, and this class caches nothing. The two-factor helper maps a result code
 * onto one of two messages. The display-name helper prefers a non-blank full name over the API
 * key's username.
 */
package account.messages;

import android.content.Context;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.TermiusApplication;
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountStringProvider {
    private final Context context;
    public static final int LIMIT = 8;

    public AccountStringProvider(Context context) {
        // A null context fails here at once rather than later inside a getString call.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }
    public static final Companion Companion = new Companion(null);

    public final String getTwoAuthEnabled() {
        String str = context.getString(R.string.two_auth_enabled);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    public final String getTwoAuthDisabled() {
        String str = context.getString(R.string.two_auth_disabled);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    public final String getEmailNotVerifiedMessage() {
        String str = context.getString(R.string.email_not_verified);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    public final String getEmailChangedMessage() {
        String str = context.getString(R.string.email_changed_successfully);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    public final String getPasswordChangedMessage() {
        String str = context.getString(R.string.password_changed_successfully);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    /**
     * Only two codes produce text: 611834 returns the disabled message and 611835 the enabled
     * message. Any other code, including zero, returns an empty string, so callers can show the
     * result without a null check.
     */
    public final String getTwoFactorResultMessage(int resultCode) {
        if (resultCode != 611834) {
            if (resultCode != 611835) {
                return "";
            }
            String string = context.getString(R.string.two_factor_auth_enabled_successfully);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string = context.getString(R.string.two_factor_auth_disabled_successfully);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final String getDisplayName(ApiKey apiKey, String userFullName) {
        Intrinsics.checkNotNullParameter(userFullName, "userFullName");
        // A blank name such as "   " is treated like a missing one, so it falls through to the API
        // key username.
        if (StringsKt.isBlank(userFullName)) {
            userFullName = null;
        }
        if (userFullName == null) {
            String username = apiKey != null ? apiKey.getUsername() : null;
            // A null key, or a key whose username is null, gives an empty string. For example, a
            // blank name with username "admin" yields "admin".
            return username == null ? "" : username;
        }
        return userFullName;
    }

    // Falls back to the application context when bit 0 of the mask is set.
    public AccountStringProvider(Context context, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read; only the mask decides which context is passed on.
        this((mask & 1) != 0 ? TermiusApplication.getAppContext() : context);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
