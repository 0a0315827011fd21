// Stand-in for a completable deferred (kotlinx.coroutines.CompletableDeferred), handed on to it.
package x8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

class n_2 : d0_2 {
    @JvmField
    val d = CompletableDeferred<Any?>()

    override fun q(c: Continuation<Any?>): Any? = suspend { d.await() }.startCoroutineUninterceptedOrReturn(c)
}
