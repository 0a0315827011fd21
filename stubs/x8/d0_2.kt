// Stand-in for a deferred result (kotlinx.coroutines.Deferred.await).
package x8

import kotlin.coroutines.Continuation

fun interface d0_2 {
    fun q(c: Continuation<Any?>): Any?
}
