// Stand-in for foundation's LazyItemScope (androidx.compose.foundation:foundation): the receiver of a lazy
// list's item content.
package androidx.compose.foundation.lazy

/**
 * Compose's LazyItemScope offers fillParentMaxSize modifiers; this one is empty.
 */
interface LazyItemScope
