/*
 * Runs one of fourteen coroutine bodies behind a single SuspendLambda subclass, picking the body
 * by caseIndex and reading the body's one captured value from arg. invoke builds a fresh copy
 * through create and starts that copy with a successful Unit result. invokeSuspend then drives the
 * copy's state machine, with label recording which suspension point to resume at. Before any call
 * that may return COROUTINE_SUSPENDED, each body stores the next label, so that when the callee
 * resumes this continuation, invokeSuspend re-enters the matching branch and checks the result it
 * was handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package camera.coroutines

import android.util.Log
import i4.s0_2
import i4.ya
import j0.k1_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import t.g2
import t.h1_2
import x.f2_2
import x.w0_2
import x.w1_2
import x.x1_2
import x.y1_2
import x.y2_2
import x.z1
import x8.t1_2

/**
 * Several camera suspend lambda bodies sharing one class. The body run by
 * [invokeSuspend] is chosen by [caseIndex].
 *
 * @property caseIndex Index of the lambda body to run.
 * @property arg Value captured by the lambda body.
 */
internal class CameraSuspendLambda(
    private val caseIndex: Int,
    private val arg: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body.
     */
    private var label: Int = 0

    /**
     * Creates a fresh instance for [p2] and runs it from the start.
     *
     * @param p1 Receiver of the coroutine.
     * @param p2 Continuation of the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A new instance always starts with label 0, so passing Result.success(Unit) enters branch
        // 0 of the chosen body. p1 reaches create as value, where it is ignored, so the receiver
        // plays no part in any body.
        return (this.create(
            p1, p2 as Continuation<*>
        ) as CameraSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Creates a new instance with the same [caseIndex] and [arg] that
     * completes into [completion].
     *
     * @param value Unused.
     * @param completion Continuation resumed when the body finishes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The constructor takes Continuation<Any?>, so the star-projected completion is cast
        // before being handed on.
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>

        // Each index from 0 to 12 is copied as is, and any other value maps to 13. For example,
        // caseIndex 20 or -1 gives a copy with index 13, which runs the same else branch of
        // invokeSuspend that the original would have run.
        return when (this.caseIndex) {
            0 -> CameraSuspendLambda(0, arg, continuation)
            1 -> CameraSuspendLambda(1, arg, continuation)
            2 -> CameraSuspendLambda(2, arg, continuation)
            3 -> CameraSuspendLambda(3, arg, continuation)
            4 -> CameraSuspendLambda(4, arg, continuation)
            5 -> CameraSuspendLambda(5, arg, continuation)
            6 -> CameraSuspendLambda(6, arg, continuation)
            7 -> CameraSuspendLambda(7, arg, continuation)
            8 -> CameraSuspendLambda(8, arg, continuation)
            9 -> CameraSuspendLambda(9, arg, continuation)
            10 -> CameraSuspendLambda(10, arg, continuation)
            11 -> CameraSuspendLambda(11, arg, continuation)
            12 -> CameraSuspendLambda(12, arg, continuation)
            else -> CameraSuspendLambda(13, arg, continuation)
        }
    }

    /**
     * Runs the body selected by [caseIndex], resuming it at [label].
     *
     * @param result Result of the call the body was suspended in.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every body handles label 0 as a fresh start and higher labels as resumption after a
        // suspended call. Any label the body never sets is treated as misuse.
        when (this.caseIndex) {
            0 -> {
                // StepPair holds two nullable steps that run in order, first and then second. A
                // null step is skipped.
                val pair = arg as StepPair

                when (label) {
                    0 -> {
                        result.throwOnFailure()

                        val first = pair.first
                        if (first != null) {
                            // label is set before execute so that a resume arriving after first
                            // runs lands in branch 1 and goes on to the second step. When first is
                            // null, label stays 0 and control falls straight through to the second
                            // step.
                            this.label = 1

                            first.execute()
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    // A resume after the second step only has to check the result, since nothing
                    // is left to run.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        // Reached only if the continuation is resumed with a label this body never
                        // set, such as before invoke started it. The misuse is reported through
                        // l_2.g and the body returns null.
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val second = pair.second
                if (second == null) {
                    // Without a second step, the body finishes as soon as the first has run.
                    return Unit
                }

                // Marks that a later resume comes from the second step, so branch 2 ends the body
                // instead of running that step again.
                this.label = 2

                second.execute()

                return Unit
            }
            1 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = arg as e5.g0_2

                        this.label = 1

                        // events.u receives b9.p_2.T together with this continuation. If u
                        // suspends, its outcome arrives later in branch 1, which only rethrows a
                        // failure.
                        if (events.u(b9.p_2.T, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            2 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val manager = arg as b0.a_2

                        this.label = 1

                        Log.d("CXCP", "CameraBackends#shutdown")

                        // Each entry of manager.c is cast to x.h0_2. For each one, its b is
                        // cancelled before a9.u_2(backend, null, 8) is passed to x8.z_2.c, so
                        // cancellation always comes first.
                        val backends = manager.c
                        // The list is presized to backends.size and gets exactly one element per
                        // entry. An empty map gives an empty list, which is still passed to
                        // x8.z_2.o.
                        val shutdowns =
                            backends.entries.mapTo(ArrayList(backends.size)) { entry ->
                                val backend = entry.value as x.h0_2
                                Log.d("CXCP", "Camera2Backend#shutdownAsync")

                                backend.b.cancel()
                                x8.z_2.c(
                                    backend.a.a, null, null, a9.u_2(backend, null, 8), 3
                                )
                            }

                        // The whole list goes to x8.z_2.o in one call. The body finishes only
                        // after that call returns, either directly or through a resume into branch
                        // 1.
                        if (x8.z_2.o(shutdowns, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            3 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        // The message string is built only when i4.m0_2.e reports true for the
                        // tag.
                        if (i4.m0_2.e("CXCP")) {
                            Log.d(
                                "CXCP",
                                "Closing ${arg as h1_2}"
                            )
                        }

                        val closer = (arg as h1_2).a
                        // The resource is handled only when closer.e.a() is true. An AutoCloseable
                        // is closed. Anything that is neither AutoCloseable nor ExecutorService is
                        // reported through l_2.j, and the body returns null.
                        if (closer.e.a()) {
                            val resource: Any? = closer.a()
                            if (resource is AutoCloseable) {
                                resource.close()
                            } else {
                                if (resource !is ExecutorService) {
                                    io.flutter.plugin.platform.l_2.j()
                                    return null
                                }

                                // Shuts the executor down and waits for it, keeping the interrupt flag.
                                if (resource !== ForkJoinPool.commonPool()) {
                                    // The common ForkJoinPool is skipped, because its shutdown
                                    // methods have no effect and waiting for it to terminate would
                                    // never end.
                                    var terminated = resource.isTerminated
                                    if (!terminated) {
                                        resource.shutdown()
                                        var interrupted = false
                                        while (!terminated) {
                                            try {
                                                // Waits in one-day slices and loops until
                                                // awaitTermination reports true, so a slice that
                                                // times out only starts another wait.
                                                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                                            } catch (e: InterruptedException) {
                                                // Only the first interrupt escalates to shutdownNow.
                                                // Later interrupts are absorbed, and the loop keeps
                                                // waiting for termination.
                                                if (!interrupted) {
                                                    resource.shutdownNow()
                                                    interrupted = true
                                                }
                                            }
                                        }
                                        if (interrupted) {
                                            // Catching InterruptedException clears the thread's
                                            // interrupt flag, so the flag is set again once the
                                            // executor has terminated. That lets callers still see
                                            // the interrupt.
                                            Thread.currentThread().interrupt()
                                        }
                                    }
                                }
                            }
                        }

                        // The value held in i is cast to g2, and the check and update of its field
                        // i run under a lock on its e, so concurrent runs cannot both see i as
                        // null.
                        val deferred = (arg as h1_2).run {
                            i.value as g2
                        }.run {
                            synchronized(this.e) {
                                return@synchronized when (i) {
                                    // On the first run, f is cancelled, c.a() is called and h is
                                    // cleared. A new x8.n_2 is then stored in i before e() runs,
                                    // so e() already sees the stored value.
                                    null -> {
                                        this.f?.cancel(null)
                                        this.c.a()
                                        this.h = null

                                        val future = x8.n_2()
                                        i = future

                                        this.e()
                                        future
                                    }
                                    else -> {
                                        if (i4.m0_2.i()) {
                                            Log.w(
                                                "CXCP",
                                                "UseCaseSurfaceManager is already stopping!"
                                            )
                                        }

                                        // Any later run logs a warning when i4.m0_2.i() allows it
                                        // and returns the value stored by the first run. Every run
                                        // therefore waits on the same object.
                                        i!!
                                    }
                                }
                            }
                        }

                        this.label = 1

                        // label was set to 1 first, so a suspension inside deferred.q resumes in
                        // branch 1, which rethrows a failure or finishes.
                        if (deferred.q(this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            4 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        @Suppress("UNCHECKED_CAST")
                        val surfaces =
                            arg as List<j0.w0_2>

                        this.label = 1

                        // The c() of each surface goes through o0.f_2.d in list order, and the
                        // collected list is passed to o0.i_2 with false and ya.a(). An empty
                        // surface list yields an empty ArrayList.
                        val deferred = o0.i_2(
                            ArrayList(surfaces.map { surface ->
                                o0.f_2.d(surface.c())
                            }), false, ya.a()
                        )

                        // The return value of i4.d0_2.a is passed back unchanged. That value is
                        // either COROUTINE_SUSPENDED or the body's result, and after a resume
                        // branch 1 returns the delivered result or throws its failure.
                        return i4.d0_2.a(deferred, this)
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                val manager = arg as x.a_2

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        val states = manager.a.u

                        this.label = 1

                        // manager.a.u is passed to a9.d0_2.g with a9.j0_2(2, null, 1). The body
                        // continues only when g returns something other than COROUTINE_SUSPENDED
                        // or resumes this continuation.
                        if (a9.d0_2.g(
                                states,
                                a9.j0_2(2, null, 1),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // manager.d is cancelled only after the call on its state has finished, whether
                // directly or through a resume into branch 1.
                manager.d.cancel()

                return Unit
            }
            6 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val session = arg as w0_2

                        this.label = 1

                        // The i2.a_2 value built from 2 and the session is passed to session.l.u,
                        // along with this continuation.
                        if (session.l.u(
                                i2.a_2(
                                    2,
                                    session
                                ),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            7 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        // h.q is called first. After it completes, whether directly or through a
                        // resume into branch 1, control falls through to the second call.
                        if ((arg as f2_2).h.q(this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // label 2 marks the second call, so a resume after it ends the body in branch 2
                // instead of repeating it.
                this.label = 2

                if (x8.z_2.f(2000L, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED

                return Unit
            }
            8 -> {
                val manager = arg as x.i_2

                // state is either the value a9.d0_2.g returned directly or, after a resume, the
                // delivered result, which getOrThrow unwraps or rethrows.
                val state = when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        val firstState = a9.d0_2.g(manager.u, a9.j0_2(2, null, 3), this)

                        if (firstState === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED

                        firstState
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val cameraState = state as w1_2
                when (cameraState) {
                    is z1 -> {
                        // Only this z1 case returns a y2_2 that carries the manager, and it is the
                        // only case that does not call manager.a().
                        return y2_2(manager, null, 2)
                    }
                    is y1_2 -> {
                        // For y1_2 and x1_2, manager.a() is called before a y2_2 is built from the
                        // state's a or i field with a null first argument and 1.
                        manager.a()
                        return y2_2(null, cameraState.a, 1)
                    }
                    is x1_2 -> {
                        manager.a()
                        return y2_2(null, cameraState.i, 1)
                    }
                    is x.g2 -> {
                        // An x.g2 state also calls manager.a() first, then is reported through
                        // l_2.k with the given prefix, and the body returns null.
                        manager.a()
                        io.flutter.plugin.platform.l_2.k(cameraState, "Unexpected CameraState: ")
                        return null
                    }
                    else -> {
                        // Any other subtype of w1_2 falls through to this exception.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            9 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        if (g6.z_2.b(arg as g6.z_2, this)
                            === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            10 -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        // a9.u_2 wraps the c3.h value with null and 11, producing the block that
                        // s0_2.a runs.
                        val block = a9.u_2(arg as c3.h, null, 11)

                        // The scope is built from this continuation and its context, so a resume
                        // of the scope reaches this body's branch 1.
                        val scope = t1_2(this, context)

                        if (s0_2.a(scope, true, scope, block)
                            === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            11 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        // arg is called as a suspend function that takes this continuation. Its
                        // return value goes back unchanged, and after a resume branch 1 returns
                        // the delivered value or throws its failure.
                        @Suppress("UNCHECKED_CAST")
                        return (arg as Function1<Continuation<Any?>, Any?>).invoke(this)
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            12 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        // This works like body 11, but the value or COROUTINE_SUSPENDED comes from
                        // x8.d0_2.q.
                        return (arg as x8.d0_2).q(this)
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {

                when (this.label) {
                    0 -> {
                        result.throwOnFailure()

                        this.label = 1

                        // The prober is examined only after x8.z_2.f(1000L) has completed, either
                        // directly or through a resume into branch 1.
                        if (x8.z_2.f(1000L, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        io.flutter.plugin.platform.l_2.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val prober = (arg as k1_2)

                synchronized(prober.a) {
                    // The body exits without changes when c is already true or b is nonzero. For
                    // example, b equal to 1 returns Unit before f or c are touched.
                    if (prober.c || prober.b != 0)
                        return Unit

                    // f is cleared and c is set inside the same lock that guards the check. So
                    // once one run has passed the check, later runs return early for as long as c
                    // stays true.
                    prober.f = null
                    prober.c = true
                }

                (prober.e as o.l0_2).a()
                // The call on e happens outside the lock, so it never runs while another thread
                // holds prober.a for this check.
                return Unit
            }
        }
    }
}
