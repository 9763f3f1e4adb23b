package com.server.auditor.ssh.client.models.snippet

import kotlinx.serialization.Serializable

/** The parts of a snippet template: plain text and variables to fill in. */
@Serializable
enum class SnippetStructureType { TEXT, VARIABLE }

/** One part of a snippet template. */
@Serializable
data class SnippetScriptStructure(val type: SnippetStructureType, val content: String)
