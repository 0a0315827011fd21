// Stand-in for scoped work of the camera library.
package c3

import kotlinx.coroutines.CoroutineScope

class h(@JvmField val a: suspend (CoroutineScope) -> Any?)
