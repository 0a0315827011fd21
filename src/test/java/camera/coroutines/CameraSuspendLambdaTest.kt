/*
 * Tests CameraSuspendLambda, whose integer kind picks one of several camera coroutine bodies.
 * body() calls it as a suspend CoroutineScope extension with its argument. go() runs one body to
 * completion on a blocking scope. timed() gives the suspending tests a ten-second limit, so a body
 * that never resumes fails the test instead of hanging it. The tests cover steps in order, channel
 * sends, backend shutdown, camera close, gathering surfaces, delayed waits, open results and plain
 * pass-throughs. The last test sets the state label to a value no kind uses, to check that every
 * kind rejects a resume before invoke.
 */
package camera.coroutines

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSuspendLambdaTest {
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.body(k: Int, arg: Any?) = (CameraSuspendLambda(k, arg, null) as suspend CoroutineScope.() -> Any?)(this)
    private fun go(k: Int, arg: Any?) = runBlocking { body(k, arg) }
    private fun <T> timed(block: suspend CoroutineScope.() -> T) = runBlocking { withTimeout(10_000, block) }

    @Test fun twoStepsRunInOrderAndMissingOneIsSkipped() {
        val log = StringBuilder()
        val a = StepPair.Step { log.append('a') }
        val b = StepPair.Step { log.append('b') }
        // Kind 0 runs the first step and then the second, skips a null one and returns Unit. The
        // bar marks where each pair ended, so "ab|b|a|" proves both the order and the skipping.
        listOf(StepPair(a, b), StepPair(null, b), StepPair(a, null)).forEach { assertEquals(Unit, go(0, it)); log.append('|') }
        assertEquals("ab|b|a|", log.toString())
    }

    @Test fun sends() = timed {
        val ch = e5.g0_2(kotlinx.coroutines.channels.Channel())
        // Channel() is a rendezvous channel, so the send in kind 1 suspends until the test
        // receives. Running the body in async lets both sides meet.
        val sent = async { body(1, ch) }
        assertSame(b9.p_2.T, ch.receive())
        assertEquals(Unit, sent.await())
        val session = x.w0_2(e5.g0_2())
        // Kind 6 has put i2.a_2(2, session) into session.l by the time it returns, so tryReceive
        // finds it without suspending.
        body(6, session)
        assertEquals(i2.a_2(2, session), session.l.tryReceive().getOrNull())
    }

    @Test fun backendsShutDown() = timed {
        val jobs = List(2) { CoroutineScope(Dispatchers.Default) }.map { scope ->
            val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                try { awaitCancellation() } finally { withContext(NonCancellable) { delay(200) } }
            }
            x.h0_2(x.h0_2.Scope(scope), job)
        }
        // Kind 2 must both cancel each job and wait for it to end. isCompleted would still be
        // false during the 200 ms delay if it only cancelled.
        assertEquals(Unit, body(2, b0.a_2(jobs.withIndex().associate { (i, h) -> i as Any to h as Any })))
        jobs.forEach { assertTrue(it.b.isCancelled && it.b.isCompleted) }
    }

    @Test fun useCaseCameraClosed() {
        val closes = AtomicInteger()
        val manager = t.g2().apply { h = "h"; f = Job() }
        val cam = t.h1_2(t.h1_2.Closer(AutoCloseable { closes.incrementAndGet() }), lazy { manager })
        go(3, cam)
        val stop = manager.i
        // One close must complete stop.d, set c, clear h and cancel f.
        assertTrue(stop.d.isCompleted && manager.c.get() && manager.h == null && manager.f.isCancelled)
        // A second close leaves manager.i as it was and does not call the closer again, so the
        // count stays at one.
        go(3, cam)
        assertSame(stop, manager.i)
        assertEquals(1, closes.get())
        val pool = Executors.newSingleThreadExecutor()
        val done = AtomicInteger()
        pool.submit { Thread.sleep(200); done.incrementAndGet() }
        // With the executor as closer, kind 3 returns only after the pool has terminated, so the
        // 200 ms task has already run.
        go(3, t.h1_2(t.h1_2.Closer(pool), lazy { t.g2() }))
        assertTrue(pool.isTerminated)
        assertEquals(1, done.get())
    }

    @Test fun surfacesGathered() {
        val ok = j0.w0_2(CompletableFuture.completedFuture<Any>("s1"))
        val bad = j0.w0_2(CompletableFuture.failedFuture<Any>(RuntimeException()))
        // Kind 4 keeps the order of the futures, and a failed future gives null in its slot
        // instead of failing the whole call.
        assertEquals(listOf("s1", null), go(4, listOf(ok, bad)))
    }

    @Test fun waitThenAct() = timed {
        val cam = x.i_2()
        val camJob = Job()
        val closeWait = async { body(5, x.a_2(cam, camJob)) }
        val held = x8.n_2()
        val hold = async { body(7, x.f2_2(held)) }
        val on = j0.k1_2(0, "f")
        val off = j0.k1_2(1, "f")
        val t0 = System.nanoTime()
        val probes = listOf(async { body(13, on) }, async { body(99, off) })
        // Lets the async bodies start and suspend, so the assertion below sees that nothing has
        // been released yet.
        yield()
        assertFalse(camJob.isCancelled || hold.isCompleted)
        // Only cam.a() lets the kind 5 body go on; once it has, that body cancels camJob.
        launch { cam.a() }.join()
        closeWait.await()
        assertTrue(camJob.isCancelled)
        held.d.complete(Unit)
        // Both probes finish at least a second after t0. Kind 13 sets c and its flag and clears f,
        // while kind 99 leaves them as they were.
        probes.awaitAll()
        assertTrue(System.nanoTime() - t0 >= 1_000_000_000)
        assertTrue(on.c && on.f == null && (on.e as o.l0_2).get())
        assertTrue(!off.c && off.f == "f" && !(off.e as o.l0_2).get())
        hold.await()
        // Kind 7 returned only after held.d was completed and at least two seconds after t0.
        assertTrue(System.nanoTime() - t0 >= 2_000_000_000)
    }

    @Test fun cameraOpenResult() = timed {
        val opened = x.i_2()
        // Kind 8 suspends until u leaves its initial value. Setting z1 makes it return opened with
        // a null error and 2.
        val r = async { body(8, opened) }
        yield()
        opened.u.value = x.z1()
        assertEquals(x.y2_2(opened, null, 2), r.await())
        val err = Any()
        // Nothing else in this test changes u, so kind 8 itself must move the state from y1_2 to
        // x1_2, and it reports the error with 1.
        val closing = x.i_2().apply { u.value = x.y1_2(err) }
        assertEquals(x.y2_2(null, err, 1), body(8, closing))
        assertTrue(closing.u.value is x.x1_2)
        assertEquals(x.y2_2(null, err, 1), body(8, x.i_2().apply { u.value = x.x1_2(err) }))
    }

    /**
     * The CoroutineName lets kind 10 show that the block runs in the caller's context.
     */
    @Test fun passThroughs() = runBlocking(CoroutineName("n")) {
        var ran = false
        // Kind 9 returns Unit even though the block returns null, while kinds 11 and 12 pass the
        // block's result or d's value through.
        assertEquals(Unit, body(9, g6.z_2 { yield(); ran = true; null }))
        assertTrue(ran)
        var name: String? = null
        assertEquals(Unit, body(10, c3.h { s -> yield(); name = s.coroutineContext[CoroutineName]?.name; null }))
        assertEquals("n", name)
        assertEquals(42, body(11, suspend { yield(); 42 }))
        assertEquals(5, body(12, x8.n_2().apply { d.complete(5) }))
    }

    @Test fun resumeAtUnsetLabelThrows() {
        val label = CameraSuspendLambda::class.java.getDeclaredField("label").apply { isAccessible = true }
        for (k in 0..13) {
            var out: Result<Any?>? = null
            val arg = when (k) { 0 -> StepPair(null, null); 5 -> x.a_2(x.i_2(), Job()); 8 -> x.i_2(); else -> null }
            val c = CameraSuspendLambda(k, arg, null).create(null, Continuation<Any?>(EmptyCoroutineContext) { out = it })
            // No kind uses label 3, so each must fail the continuation with the standard coroutine
            // error instead of running any step.
            label.setInt(c, 3)
            c.resumeWith(Result.success(Unit))
            val e = out!!.exceptionOrNull()
            assertTrue("kind $k", e is IllegalStateException)
            assertEquals("call to 'resume' before 'invoke' with coroutine", e!!.message)
        }
    }
}
