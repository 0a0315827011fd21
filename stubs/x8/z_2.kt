// Stand-in for kotlinx.coroutines' builders (async, awaitAll, delay), handed on to it.
package x8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

object z_2 {
    /**
     * The mask argument is ignored here: a null context or start picks the default, where
     * kotlinx.coroutines' async$default goes by the mask bits.
     */
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: a9.u_2, mask: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run(this) }

    fun o(all: Collection<Deferred<Any?>>, c: Continuation<Any?>): Any? =
        suspend { all.awaitAll() }.startCoroutineUninterceptedOrReturn(c)

    fun f(millis: Long, c: Continuation<Any?>): Any? = suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(c)
}
