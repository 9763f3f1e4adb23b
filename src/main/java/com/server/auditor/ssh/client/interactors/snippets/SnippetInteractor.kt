/*
 * Turns the JSON that a snippet stores for its template into typed parts. Empty input and JSON
 * that cannot be read are both reported as null.
 */
package com.server.auditor.ssh.client.interactors.snippets

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.snippet.SnippetScriptStructure
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import tg.DependencyProvider

class SnippetInteractor(storage: TermiusStorage) {

    /** The template parts a snippet stores as JSON; null when it stores none or they can't be read. */
    fun parseScriptStructure(scriptStructure: String?): List<SnippetScriptStructure>? {
        // This covers null, "" and whitespace alone, for example "  ", which return null without
        // touching the JSON converter.
        if (scriptStructure.isNullOrBlank()) return null
        return try {
            // This expects a JSON array, for example [{"type":"TEXT","content":"ls
            // "},{"type":"VARIABLE","content":"dir"}], which gives a TEXT part and then a VARIABLE
            // part.
            DependencyProvider.getJsonConverter().decodeFromString(ListSerializer(SnippetScriptStructure.serializer()), scriptStructure)
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            // Both catches end in null, so callers cannot tell malformed JSON from a snippet that
            // stored nothing.
            null
        }
    }
}
