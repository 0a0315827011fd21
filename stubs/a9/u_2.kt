// Stand-in for two suspend blocks of the camera library, chosen by kind.
package a9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class u_2(private val arg: Any?, completion: Continuation<*>?, private val kind: Int) {
    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        // Waits until the backend's job has ended.
        8 -> (arg as x.h0_2).b.join()
        else -> (arg as c3.h).a(scope)
    }
}
