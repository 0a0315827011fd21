// Stand-in for a coroutine job (kotlinx.coroutines.Job), handed on to it.
package x8

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class l1_2(@JvmField val e: Job) {
    fun b(cause: CancellationException? = null) = e.cancel(cause)
}
