/*
 * Both extra constructors pass their values on to the primary one. In the masked form, a set bit
 * forces that field's default. For example, mask 2 with canSelect true keeps canSelect true and
 * drops the title to null.
 */
package vault

import kotlin.jvm.internal.DefaultConstructorMarker

/** The top bar's vault selector: the selected vaults' names, and whether another vault can be chosen. */
data class VaultsSelectorState(val canSelect: Boolean, val title: String?) {
    constructor() : this(false, null)

    /** With defaults: bit 1 of [mask] leaves [canSelect] false, bit 2 leaves [title] null. */
    constructor(canSelect: Boolean, title: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(mask and 1 == 0 && canSelect, if (mask and 2 != 0) null else title)
}
