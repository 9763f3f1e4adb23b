/*
 * Saves and restores the session logs screen's column states as a JSON list of SessionLogColumn
 * under one preferences key. saveColumns encodes the list with kotlinx.serialization; loadColumns
 * decodes it and falls back to a fixed default list when the key is missing, the stored value is
 * blank, or decoding throws.
 */
package app.sessionlogs;

import android.content.SharedPreferences;

import java.util.List;

import app.session.logs.SessionLogColumn;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import storage.InsensitiveKeyValueRepository;
import logging.Logger;
import kotlin.collections.CollectionsKt;

public final class SessionLogsColumnStore {
    public static final int VERSION = 8;
    /**
     * Six columns, each constructed with true; loadColumns returns this same shared list for every
     * fallback case.
     */
    private static final List defaultColumns = CollectionsKt.listOf(new SessionLogColumn[]{new SessionLogColumn.TextColumn(true), new SessionLogColumn.HostColumn(true), new SessionLogColumn.ActionColumn(true), new SessionLogColumn.TimeColumn(true), new SessionLogColumn.LocationColumn(true), new SessionLogColumn.UserDeviceColumn(true)});
    private final Json jsonConverter;
    private final InsensitiveKeyValueRepository repository;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public SessionLogsColumnStore(Json jsonConverter, InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.jsonConverter = jsonConverter;
        this.repository = insensitiveKeyValueRepository;
    }

    public final void saveColumns(List list) {
        String serializationString;
        try {
            // If encoding throws, the error is logged and an empty string is stored, which
            // loadColumns later treats as blank and replaces with the defaults.
            serializationString = jsonConverter.encodeToString((KSerializer) BuiltinSerializersKt.ListSerializer(SessionLogColumn.Companion.serializer()), list);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.logException(e);
            serializationString = "";
        }
        SharedPreferences.Editor editor = this.repository.edit();
        editor.putString("session_logs_screen_column_states", serializationString);
        editor.apply();
    }

    public final List<SessionLogColumn> loadColumns() {
        // A missing key comes back as null and is mapped to an empty string, so it takes the same
        // default path as a blank value.
        String string = this.repository.getString("session_logs_screen_column_states", null);
        if (string == null) {
            string = "";
        }
        if (StringsKt.isBlank(string)) {
            return defaultColumns;
        }
        try {
            // kotlinx.serialization's SerializationException is an IllegalArgumentException, so
            // malformed or incompatible JSON is caught below and yields the defaults.
            return jsonConverter.decodeFromString(BuiltinSerializersKt.ListSerializer(SessionLogColumn.Companion.serializer()), string);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.logException(e);
            return defaultColumns;
        }
    }
}
