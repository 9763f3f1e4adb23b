/*
 * Builds the comma-separated tag text shown for a last-connection record. resolveConnectionTags
 * first drops blank custom tags. For local and serial connections it joins only those tags; for
 * every other connection type it puts the text from the injected TagsFormatter first and the
 * custom tags after it.
 */
package app.sessionlogs;

import android.content.Context;

import com.server.auditor.ssh.client.models.UsedHost;

import connection.ConnectionType;

import app.sync.db.LastConnectionDbModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import connections.mapping.TagsFormatter;

public final class ConnectionTagsResolver {
    public static final Companion Companion = new Companion(null);
    /**
     * Produces the host part of the tag text; it is consulted only for connection types other than
     * local and serial.
     */
    private final TagsFormatter connectionTagsUseCase;

    public ConnectionTagsResolver(TagsFormatter connectionTagsUseCase) {
        Intrinsics.checkNotNullParameter(connectionTagsUseCase, "getConnectionTagsUseCase");
        this.connectionTagsUseCase = connectionTagsUseCase;
    }

    public final String resolveConnectionTags(Context context, LastConnectionDbModel lastConnection) {
        String connectionTypeTag;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lastConnection, "lastConnection");
        ConnectionType connectionType = lastConnection.getConnectionTypeEnum();
        Iterable customTags = lastConnection.getCustomTags();
        Collection nonBlankTags = new ArrayList();
        // Keeps a tag only if it has a non-whitespace character, so "" and "  " are dropped while
        // " db " stays as it is.
        for (Object tag : customTags) {
            if (!StringsKt.isBlank((String) tag)) {
                nonBlankTags.add(tag);
            }
        }
        List tagsWithoutBlanked = (List) nonBlankTags;
        switch (connectionType) {
            case local:
            case serial:
                // A limit of -1 means no truncation, so the "..." marker is never used; tags
                // ["prod", " ", "db"] give "prod, db", and no tags give an empty string.
                connectionTypeTag = CollectionsKt.joinToString(tagsWithoutBlanked, ", ", "", "", -1, "...", null);
                break;
            default:
                // Wraps the record in a UsedHost for the formatter; with host text "web" and tags
                // ["prod", "db"] the result is "web, prod, db".
                String hostTag = this.connectionTagsUseCase.collectTagsText(context, new UsedHost(lastConnection), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                List tags = CollectionsKt.createListBuilder();
                tags.add(hostTag);
                tags.addAll(tagsWithoutBlanked);
                connectionTypeTag = CollectionsKt.joinToString(CollectionsKt.build(tags), ", ", "", "", -1, "...", null);
                break;
        }
        return connectionTypeTag;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
