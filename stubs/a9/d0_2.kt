// Stand-in for kotlinx.coroutines' Flow.first with a predicate, handed on to it.
package a9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object d0_2 {
    fun g(flow: Flow<Any?>, test: j0_2, c: Continuation<Any?>): Any? =
        suspend { flow.first { test.test(it) } }.startCoroutineUninterceptedOrReturn(c)
}
