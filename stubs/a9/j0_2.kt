// Stand-in for two camera state predicates, chosen by kind.
package a9

import kotlin.coroutines.Continuation

class j0_2(arity: Int, completion: Continuation<*>?, private val kind: Int) {
    // Kind 1: the camera is closed; otherwise: it is no longer unopened.
    fun test(state: Any?): Boolean = if (kind == 1) state is x.x1_2 else state !is x.g2
}
