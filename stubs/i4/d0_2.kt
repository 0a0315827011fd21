// Stand-in for awaiting a future in a coroutine (kotlinx.coroutines.future.await), handed on to it.
package i4

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.future.await

object d0_2 {
    fun a(future: CompletableFuture<*>, c: Continuation<Any?>): Any? =
        suspend { future.await() }.startCoroutineUninterceptedOrReturn(c)
}
