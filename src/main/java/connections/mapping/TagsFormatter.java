/*
 * Builds the short tag labels shown for a connection and can join them into one comma-separated
 * line. collectTags appends in a fixed order: protocol labels, the SSH user, the telnet identity
 * username, the OS name, then titles of database tags linked to the connection's id.
 * collectTagsText only formats that list. Protocol and OS labels are lowercased with the device's
 * default locale, while user names and tag titles are kept as stored. Nothing is deduplicated
 * across sources, so a database tag whose title equals a protocol or OS label appears twice.
 */
package connections.mapping;

import android.content.Context;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.database.models.TagDBModel;
import com.server.auditor.ssh.client.database.models.TagHostDBModel;
import com.server.auditor.ssh.client.models.Identity;
import com.server.auditor.ssh.client.models.connections.Connection;
import com.server.auditor.ssh.client.models.properties.ConnectionRemoteProperties;
import com.server.auditor.ssh.client.models.properties.SshProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import os.OsModel;

import connection.ConnectionType;

public final class TagsFormatter {

    /**
     * Takes the link rows and the full tag table as raw lists whose elements are cast to
     * TagHostDBModel and TagDBModel, so a list holding other types fails with ClassCastException.
     */
    public final List collectTags(Context context, Connection connection, List hostTagsInfo, List allTags) {
        String lowerCase;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(hostTagsInfo, "hostTagsInfo");
        Intrinsics.checkNotNullParameter(allTags, "allTags");
        ArrayList tags = new ArrayList();
        ConnectionType type = connection.getType();
        // A null connection type adds no protocol label, but the user, OS and tag steps still run.
        if (type != null) {
            switch (type) {
                // Local and telnet use the enum constant's own name, lowercased, rather than a
                // string resource.
                case local:
                case telnet:
                    lowerCase = type.toString().toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    tags.add(lowerCase);
                    break;
                case ssh:
                    SshProperties sshProperties = connection.getSshProperties();
                    // Plain SSH uses the enum name, but when Mosh is enabled the localized
                    // mosh_tag resource replaces it.
                    if (sshProperties == null || !sshProperties.isUseMosh()) {
                        lowerCase = type.toString().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        tags.add(lowerCase);
                        break;
                    } else {
                        String moshTag = context.getString(R.string.mosh_tag);
                        Intrinsics.checkNotNullExpressionValue(moshTag, "getString(...)");
                        lowerCase = moshTag.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        tags.add(lowerCase);
                        break;
                    }
                // Combined connections add two labels in this order: the localized SSH or Mosh
                // label first, then the localized telnet label.
                case both_ssh_telnet:
                    SshProperties bothSshProperties = connection.getSshProperties();
                    if (bothSshProperties == null || !bothSshProperties.isUseMosh()) {
                        String sshTag = context.getString(R.string.ssh_tag);
                        Intrinsics.checkNotNullExpressionValue(sshTag, "getString(...)");
                        String sshLowerCase = sshTag.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(sshLowerCase, "toLowerCase(...)");
                        tags.add(sshLowerCase);
                    } else {
                        String bothMoshTag = context.getString(R.string.mosh_tag);
                        Intrinsics.checkNotNullExpressionValue(bothMoshTag, "getString(...)");
                        String moshLowerCase = bothMoshTag.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(moshLowerCase, "toLowerCase(...)");
                        tags.add(moshLowerCase);
                    }
                    String telnetTag = context.getString(R.string.telnet_tag);
                    Intrinsics.checkNotNullExpressionValue(telnetTag, "getString(...)");
                    lowerCase = telnetTag.toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    tags.add(lowerCase);
                    break;
                // Serial and none connections get no protocol label.
                case none:
                case serial:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // The SSH user is read from the SSH properties whatever the connection type, so a
        // telnet-typed connection that still carries SSH properties also shows that user. Null or
        // empty users are skipped.
        ConnectionRemoteProperties remoteSshProperties = connection.getSshProperties();
        if (remoteSshProperties != null) {
            CharSequence user = remoteSshProperties.getUser();
            if (user != null && user.length() > 0) {
                tags.add(user);
            }
        }
        ConnectionRemoteProperties telnetProperties = connection.getTelnetProperties();
        if (telnetProperties != null) {
            Identity identity = telnetProperties.getIdentity();
            if (identity != null) {
                CharSequence username = identity.getUsername();
                if (username != null && username.length() > 0) {
                    tags.add(username);
                }
            }
        }
        OsModel.OsType osModelType = connection.getOsModelType();
        // The none OS type is excluded, so hosts without an OS type get no OS label.
        if (osModelType != null && osModelType != OsModel.OsType.none) {
            String osName = osModelType.toString();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String osLowerCase = osName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(osLowerCase, "toLowerCase(...)");
            tags.add(osLowerCase);
        }
        List<TagHostDBModel> hostTags = new ArrayList();
        // Keeps only link rows whose host id equals this connection's id; an empty link list
        // yields no database tags.
        for (Object obj : hostTagsInfo) {
            if (((TagHostDBModel) obj).getHostId() == connection.getId()) {
                hostTags.add((TagHostDBModel) obj);
            }
        }
        List<TagDBModel> matchedTags = new ArrayList();
        // Each link is resolved to the first tag in allTags with the same database id by linear
        // search, costing links times tags comparisons. Links whose tag is absent are dropped
        // silently.
        for (TagHostDBModel tagHostDBModel : hostTags) {
            Iterator it = allTags.iterator();
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (((TagDBModel) next).getIdInDatabase() == tagHostDBModel.getTagId()) {
                    found = next;
                    break;
                }
            }
            TagDBModel tagDBModel = (TagDBModel) found;
            if (tagDBModel != null) {
                matchedTags.add(tagDBModel);
            }
        }
        // distinct removes repeated tag objects by equals while keeping first-seen order, so a tag
        // linked twice to the host appears once.
        for (TagDBModel distinctTag : CollectionsKt.distinct(matchedTags)) {
            String title = distinctTag.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            tags.add(title);
        }
        return CollectionsKt.toList(tags);
    }

    public final String collectTagsText(Context context, Connection connection, List hostTagsInfo, List allTags) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(hostTagsInfo, "hostTagsInfo");
        Intrinsics.checkNotNullParameter(allTags, "allTags");
        // A limit of -1 means no truncation, so the "..." marker is never emitted. For example,
        // ["root", "ubuntu", "prod"] becomes "root, ubuntu, prod", and an empty list becomes an
        // empty string.
        return CollectionsKt.joinToString(collectTags(context, connection, hostTagsInfo, allTags), ", ", "", "", -1, "...", null);
    }
}
