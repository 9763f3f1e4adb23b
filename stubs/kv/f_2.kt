// Stand-in: kotlinx.serialization's ArrayListSerializer under the obfuscated name the decompiled files use;
// it hands on to ListSerializer.
package kv

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class f_2<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)
