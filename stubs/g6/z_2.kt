// Stand-in for a suspend operation of the camera library.
package g6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class z_2(@JvmField val a: suspend () -> Any?) {
    companion object {
        fun b(z: z_2, c: Continuation<Any?>): Any? = z.a.startCoroutineUninterceptedOrReturn(c)
    }
}
