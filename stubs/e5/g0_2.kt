// Stand-in for the scanner's event handler: a channel of events, and the host's sink in U.
package e5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class g0_2(channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by channel {
    @JvmField
    var U: Any? = null

    // Sends value; the result or COROUTINE_SUSPENDED, as a suspend call returns it.
    fun u(value: Any?, c: Continuation<Any?>): Any? = suspend { send(value) }.startCoroutineUninterceptedOrReturn(c)
}
