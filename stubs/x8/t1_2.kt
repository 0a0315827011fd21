// Stand-in for a scope coroutine: a scope on a context that completes into the given continuation.
package x8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class t1_2(private val c: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
}
