// Stand-in for kotlinx.coroutines.flow.Flow under the obfuscated name the decompiled DAOs use.
package yu

import kotlinx.coroutines.flow.Flow

interface f_2<out T> : Flow<T>
