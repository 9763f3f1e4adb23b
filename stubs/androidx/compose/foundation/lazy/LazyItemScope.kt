// Stand-in for foundation's LazyItemScope (androidx.compose.foundation:foundation), z.c_2 under its
// obfuscated name: the receiver of a lazy list's item content.
package androidx.compose.foundation.lazy

interface LazyItemScope : z.c_2
