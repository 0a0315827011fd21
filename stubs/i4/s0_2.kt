// Stand-in for starting a block in a scope coroutine, right here on this thread.
package i4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object s0_2 {
    fun a(co: x8.t1_2, undispatched: Boolean, receiver: CoroutineScope, block: a9.u_2): Any? =
        suspend { block.run(receiver) }.startCoroutineUninterceptedOrReturn(co)
}
