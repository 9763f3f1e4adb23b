/*
 * Builds each session-log table cell as nodes emitted through the composer: a Row or Column
 * wrapping Icon and Text nodes. Cells that take isExpanded drop their text when collapsed and keep
 * only the icon. Empty strings emit no Text node at all, so a blank location, IP, duration or tag
 * list leaves no empty line.
 */
package app.sessionlogs.components

import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.session.logs.DeviceType
import app.session.logs.SessionLogColumn
import hosts.HostIcon
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// The cells of a session-log row and the row layout, called by the decompiled row composables
// (SessionLogItemRowKt) with the composer and flags they pass.

/** A row of cells, one per column, each drawn by [content] with its index and column. */
object SessionLogRowLayoutKt {
    @JvmStatic
    fun sessionLogRow(columns: List<SessionLogColumn>, content: ComposableLambda, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Row"), modifier) {
            // Inside the single Row node, content gets each index and column in list order, with
            // changed 0.
            columns.forEachIndexed { index, column -> content(index, column, composer, 0) }
        }
}

/** The host's icon, then (expanded) its name and tags. */
object SessionLogHostCellKt {
    @JvmStatic
    fun sessionLogHostCell(isExpanded: Boolean, hostname: String, tags: String, icon: HostIcon, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Row"), modifier) {
            // The icon node records only the icon's class name as its detail, so two icons of the
            // same class look the same here.
            composer.emit(RecordedNode("Icon", detail = icon.javaClass.simpleName))
            if (isExpanded) {
                composer.emit(RecordedNode("Text", hostname))
                // Tags sit under isExpanded, so a collapsed host cell shows the icon alone even
                // when tags exist.
                if (tags.isNotEmpty()) composer.emit(RecordedNode("Text", tags))
            }
        }
}

/** When the session started and how long it lasted. */
object SessionLogTimeCellKt {
    @JvmStatic
    fun timeCell(createdTime: String, duration: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Column"), modifier) {
            composer.emit(RecordedNode("Text", createdTime))
            // createdTime is always emitted, even when empty; only the duration line is optional.
            if (duration.isNotEmpty()) composer.emit(RecordedNode("Text", duration))
        }
}

/** The device's type as an icon, then (expanded) its name. */
object SessionLogUserDeviceCellKt {
    @JvmStatic
    fun userDeviceCell(isExpanded: Boolean, deviceName: String, deviceType: DeviceType, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Row"), modifier) {
            composer.emit(RecordedNode("Icon", detail = deviceType.name))
            // Both conditions must hold: an expanded cell with an empty device name still shows
            // only the icon.
            if (isExpanded && deviceName.isNotEmpty()) composer.emit(RecordedNode("Text", deviceName))
        }
}

/** Where the user connected from. */
object SessionLogLocationCellKt {
    @JvmStatic
    fun sessionLogLocationCell(location: String, ipAddress: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(RecordedNode("Column"), modifier) {
            if (location.isNotEmpty()) composer.emit(RecordedNode("Text", location))
            // Example: an empty location with an IP set emits a Column holding only the IP text;
            // with both empty the Column has no children.
            if (ipAddress.isNotEmpty()) composer.emit(RecordedNode("Text", ipAddress))
        }
}

/** One line of a cell; [content] draws the text. */
object TextCellKt {
    @JvmStatic
    fun textCell(
        text: String, modifier: Modifier?, style: Any?, isSelectable: Boolean, isCopyable: Boolean, onClick: Any?,
        content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The text is drawn by content, which receives the composer and a changed flag of 0.
        content(composer, 0)
    }
}

/** Size and clip of the status icon's box. */
object SessionLogActionItemSpacing {
    /**
     * getHorizontal gives the box size, 24f, and getVertical gives its clip, a rounded rectangle
     * with 10 dp corners.
     */
    fun getHorizontal() = 24f
    fun getVertical(): Shape = RoundedCornerShape(10.dp)
}

/** Size and clip of a user's avatar. */
object SessionLogAvatarDefaults {
    /**
     * Avatars have the same 24f size as the status icon box, but a square clip with no rounding.
     */
    fun getSize() = 24f
    fun getShape(): Shape = RectangleShape
}
