/*
 * Holds the session-logs tab's view models: the banner choice, one-off screen actions and the
 * serializable table columns. Each column is a subclass that carries only isVisible, so copy
 * rebuilds the same subclass and equality compares class plus visibility. That lets saved and
 * default column lists be compared value by value.
 */
package app.session.logs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import d3.h_2
import kotlinx.serialization.Serializable

/** The banner above the session-logs table. */
sealed interface Promotion {
    /** No payload: the plan keeps only the latest log of each host (contact-us banner). */
    object Other : Promotion

    /** Local logs take [details] MB or more. */
    data class Oversized(val details: Int) : Promotion
}

/** One-off actions of the session-logs tab that the screen carries out. */
sealed interface SessionLogsScreenAction {
    object ManageLogs : SessionLogsScreenAction
    object SessionLogItemClicked : SessionLogsScreenAction
    data class OpenContactUsUrl(val url: String) : SessionLogsScreenAction
}

/**
 * A column of the session-logs table; a hidden (collapsed) column shows only its leading icon. The
 * column states are saved as JSON (SessionLogsColumnStore).
 */
@Serializable
sealed class SessionLogColumn {
    abstract val isVisible: Boolean

    /**
     * Returns isVisible as is; expanded and visible mean the same here.
     */
    fun isExpanded() = isVisible

    /**
     * Example: HostColumn(true).copy(false) yields a new HostColumn(false) and leaves the receiver
     * unchanged.
     */
    fun copy(isVisible: Boolean): SessionLogColumn = when (this) {
        is TextColumn -> TextColumn(isVisible)
        is HostColumn -> HostColumn(isVisible)
        is ActionColumn -> ActionColumn(isVisible)
        is TimeColumn -> TimeColumn(isVisible)
        is LocationColumn -> LocationColumn(isVisible)
        is UserDeviceColumn -> UserDeviceColumn(isVisible)
    }

    /** The column's width in the table: a collapsed column keeps room for its icon only. */
    fun rememberWidth(composer: Composer, changed: Int): State<h_2> = object : State<h_2> {
        // 180f when shown, 60f when collapsed; computed once when the State is built, and
        // isVisible cannot change afterwards.
        override val value = h_2(if (isVisible) 180f else 60f)
    }

    /**
     * Two columns are equal only when their runtime classes and isVisible both match, so a
     * TextColumn never equals a HostColumn.
     */
    override fun equals(other: Any?) = other?.javaClass == javaClass && (other as SessionLogColumn).isVisible == isVisible

    /**
     * Built from the same two parts as equals, so equal columns hash alike.
     */
    override fun hashCode() = javaClass.hashCode() * 31 + isVisible.hashCode()

    override fun toString() = "${javaClass.simpleName}(isVisible=$isVisible)"

    /** The user who connected. */
    @Serializable
    class TextColumn(override val isVisible: Boolean = true) : SessionLogColumn()

    @Serializable
    class HostColumn(override val isVisible: Boolean = true) : SessionLogColumn()

    /** The connection status. */
    @Serializable
    class ActionColumn(override val isVisible: Boolean = true) : SessionLogColumn()

    @Serializable
    class TimeColumn(override val isVisible: Boolean = true) : SessionLogColumn()

    @Serializable
    class LocationColumn(override val isVisible: Boolean = true) : SessionLogColumn()

    @Serializable
    class UserDeviceColumn(override val isVisible: Boolean = true) : SessionLogColumn()
}
