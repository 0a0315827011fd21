// Stand-ins for a camera device of the camera library: its states, its open result, its holders.
package x

import kotlinx.coroutines.flow.MutableStateFlow

/** A camera whose state flow starts unopened; [a] closes it. */
class i_2 {
    val u = MutableStateFlow<Any?>(g2())

    fun a() {
        u.value = x1_2(null)
    }
}

abstract class w1_2

/** Opened. */
class z1 : w1_2()

/** Closing, with its error. */
class y1_2(@JvmField val a: Any?) : w1_2()

/** Closed, with its error. */
class x1_2(@JvmField val i: Any?) : w1_2()

/** Not opened yet. */
class g2 : w1_2()

data class y2_2(val camera: Any?, val error: Any?, val mask: Int)

class a_2(@JvmField val a: i_2, @JvmField val d: kotlinx.coroutines.Job)

class h0_2(@JvmField val a: Scope, @JvmField val b: kotlinx.coroutines.Job) {
    class Scope(@JvmField val a: kotlinx.coroutines.CoroutineScope)
}

class w0_2(@JvmField val l: e5.g0_2)

class f2_2(@JvmField val h: x8.d0_2)
