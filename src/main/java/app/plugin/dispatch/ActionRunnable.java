/*
 * Runs one deferred action picked by the int kind given at construction, applying it to target
 * with payload as its argument. Each kind from 0 to 28 has its own branch in run(), and any other
 * value goes to the default branch; four of the longer branches live in private helpers. The
 * branches forward NFC tags to a Flutter message channel, deliver scanner events, errors and
 * camera state to sinks or pending results, and tear down camera resources. Others complete
 * futures and callbacks, or add and remove entries under locks. Instances share no state; each
 * carries its own kind, target and payload.
 */
package app.plugin.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import d0.d2_2;
import d0.j1;
import d0.m1_2;
import d0.u1_2;

import i4.p0_2;
import i4.ta;

import j0.f1_2;
import j0.m0_2;
import j0.w0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;

import w.g1_2;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch run() takes; it is fixed at construction, so one instance always repeats
     * the same action.
     */
    public final int kind;
    /**
     * Object the action works on; its runtime type must match the cast in the branch for kind, or
     * run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Argument for the action, cast per branch like target; some branches, such as kind 10, accept
     * null here.
     */
    public final Object payload;

    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Removes the payload entry under owner.a. When the last entry goes, e is completed with null
     * and both e and d are cleared. Throws NullPointerException if e is already null.
     */
    private final void removeEntry() {
        m0_2 owner = (m0_2) this.target;
        // The removal, the emptiness check and the clearing all happen under owner.a, so code
        // synchronized on the same lock sees either a non-empty c or fully cleared e and d.
        synchronized (owner.a) {
            owner.c.remove((j0.e0_2) this.payload);
            if (owner.c.isEmpty()) {
                owner.e.a(null);
                owner.e = null;
                owner.d = null;
            }
        }
    }

    /**
     * Waits on surface.e with get(), then calls surface.e with the message, the counter w0_2.m
     * after decrementing, and the current w0_2.l. Any exception from either step lands in the
     * catch block, which logs payload as the captured stack trace and rethrows.
     */
    private final void handleSurfaceTermination() {
        w0_2 surface = (w0_2) this.target;
        try {
            surface.e.get();
            surface.e("Surface terminated", w0_2.m.decrementAndGet(), w0_2.l.get());
        } catch (Exception e) {
            i4.m0_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + (String) this.payload);
            // c and b are read under surface.a, so the rethrown message, whose format labels them
            // closed and use_count, reports one consistent snapshot; the original exception stays
            // attached as the cause.
            synchronized (surface.a) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.c, surface.b), e);
            }
        }
    }

    /**
     * Accepts payload only while b still holds the sentinel p5.p_2.d; once b has changed, the call
     * reports through l_2.g and returns without touching the state.
     */
    private final void completeProvide() {
        p5.p_2 provider = (p5.p_2) this.target;
        if (provider.b != p5.p_2.d) {
            io.flutter.plugin.platform.l_2.g("provide() can be called only once.");
            return;
        }
        p.a_2 provide;
        // Reading a and replacing both fields under the provider's own lock makes the swap one
        // step for other code that locks the same object.
        synchronized (provider) {
            provide = provider.a;
            provider.b = (z5.a_2) this.payload;
            provider.a = null;
        }
        // getClass() throws NullPointerException when a held null at the time of the swap.
        provide.getClass();
    }

    /**
     * Under the holder's lock, payload is parked in a while b is null; once b exists, the result
     * of payload's get() is added to b directly instead.
     */
    private final void addPending() {
        p5.o_2 holder = (p5.o_2) this.target;
        synchronized (holder) {
            if (holder.b == null) {
                holder.a.add((z5.a_2) this.payload);
            } else {
                holder.b.add(((z5.a_2) this.payload).get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NfcPlugin plugin = (NfcPlugin) this.target;
                TagInfo tag = (TagInfo) this.payload;
                ChannelHolder channelHolder = plugin.flutterApi;
                // flutterApi must be set before a tag is dispatched; otherwise uninitialized throws
                // UninitializedPropertyAccessException and throw null is never reached.
                if (channelHolder == null) {
                    intrinsics.Checks.uninitialized("flutterApi");
                    throw null;
                }
                DispatchFunction dispatchFunction = new DispatchFunction(0);
                String channelSuffix = channelHolder.channelSuffix;
                // ChannelHolder fixes channelSuffix to an empty string, so the name is the base
                // channel alone; a suffix such as main would be appended as .main.
                String suffix = channelSuffix.length() > 0 ? "." + channelSuffix : "";
                String channelName = "dev.flutter.pigeon.nfc_manager.FlutterApiPigeon.onTagDiscovered" + suffix;
                // The tag is sent as a one-element list, and the reply goes to a
                // ChannelReplyHandler built with the same channel name, so a connection failure
                // message names this channel.
                new g6.y_2(channelHolder.messenger, channelName, (q7.m) ChannelHolder.CODEC.getValue(), null).u(CollectionsKt.listOf(tag), new ChannelReplyHandler(dispatchFunction, channelName, 1));
                return;
            case 1:
                e5.g0_2 eventHandler = (e5.g0_2) this.target;
                Object event = this.payload;
                // U may be null when nothing is listening; the event is then dropped without
                // error.
                q7.g_2 eventSink = (q7.g_2) eventHandler.U;
                if (eventSink != null) {
                    eventSink.b(event);
                    return;
                }
                return;
            case 2:
                // Same as kind 1, but payload is reported as the error details under the fixed
                // code MOBILE_SCANNER_BARCODE_ERROR.
                e5.g0_2 errorHandler = (e5.g0_2) this.target;
                String errorCode = (String) this.payload;
                q7.g_2 errorSink = (q7.g_2) errorHandler.U;
                if (errorSink != null) {
                    errorSink.a("MOBILE_SCANNER_BARCODE_ERROR", errorCode);
                    return;
                }
                return;
            case 3:
                b7.f_2 barcodeHandler = (b7.f_2) this.target;
                p7.h barcode = (p7.h) this.payload;
                q7.g_2 barcodeSink = barcodeHandler.U;
                if (barcodeSink != null) {
                    barcodeSink.b(p0_2.a(barcode));
                    return;
                }
                return;
            case 4:
                b7.v_2 scanner = (b7.v_2) this.target;
                List data = (List) this.payload;
                p7.q_2 pendingResult = scanner.a0;
                if (pendingResult != null) {
                    pendingResult.b(MapsKt.mapOf(new Pair("name", "barcode"), new Pair("data", data)));
                }
                // Clearing a0 after answering means a pending result is answered at most once; a
                // later kind 4 or 5 run finds null and answers nothing.
                scanner.a0 = null;
                return;
            case 5:
                b7.v_2 failedScanner = (b7.v_2) this.target;
                String failureCode = (String) this.payload;
                p7.q_2 failedResult = failedScanner.a0;
                if (failedResult != null) {
                    failedResult.d("MOBILE_SCANNER_BARCODE_ERROR", failureCode, null);
                }
                failedScanner.a0 = null;
                return;
            case 6:
                p7.q_2 stateResult = (p7.q_2) this.target;
                c7.d_2 state = (c7.d_2) this.payload;
                // Replies with one map: width and height are nested under size, and the other
                // fields of state sit at the top level under their own keys.
                stateResult.b(MapsKt.mapOf(new Pair("textureId", state.g), new Pair("size", MapsKt.mapOf(new Pair("width", state.a), new Pair("height", state.b))), new Pair("naturalDeviceOrientation", state.c), new Pair("handlesCropAndRotation", state.e), new Pair("sensorOrientation", state.d), new Pair("currentTorchState", state.f), new Pair("numberOfCameras", state.h), new Pair("cameraDirection", state.i)));
                return;
            case 7:
                Exception error = (Exception) this.target;
                p7.q_2 errorResult = (p7.q_2) this.payload;
                // Checks run in the order b_2, d_2, a0_2; any other exception, and also a null
                // target since instanceof is false for null, gets the generic code.
                if (error instanceof b7.b_2) {
                    errorResult.d("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                    return;
                }
                if (error instanceof b7.d_2) {
                    errorResult.d("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                    return;
                }
                if (error instanceof b7.a0_2) {
                    errorResult.d("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                    return;
                } else {
                    errorResult.d("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
                    return;
                }
            case 8:
                ((f1_2) this.payload).g((c2.e_2) this.target);
                return;
            case 9:
                d0.x_2 cameraHost = (d0.x_2) this.target;
                c1.i_2 completer = (c1.i_2) this.payload;
                o.e_2 presence = cameraHost.g;
                // getAndSet makes the presence teardown run only on the first kind 9 run for this
                // presence object; later runs skip straight to the executor shutdown and
                // completion.
                if (!presence.j.getAndSet(true)) {
                    o.c_2 tracker = presence.e;
                    tracker.f = false;
                    synchronized (tracker.b) {
                        tracker.c = null;
                        tracker.e = 0;
                        tracker.d.clear();
                    }
                    o.h0_2 idSource = presence.f;
                    idSource.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel and drop job i, even if several
                    // reach this point.
                    if (idSource.h.compareAndSet(true, false)) {
                        Job job = idSource.i;
                        if (job != null) {
                            job.cancel(null);
                        }
                        idSource.i = null;
                    }
                    // isInitialized avoids creating the lazily built graph just to close it.
                    if (presence.a.isInitialized()) {
                        w.a0_2 graph = (w.a0_2) presence.a.getValue();
                        synchronized (graph.c) {
                            // A graph already marked d throws IllegalStateException; otherwise b()
                            // is called and d is set while graph.c is held.
                            if (graph.d) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((b0.h) graph.a.e.get()).b();
                            graph.d = true;
                        }
                    }
                }
                if (cameraHost.f != null) {
                    Executor executor = cameraHost.d;
                    // Only a d0.p_2 executor is shut down here, and only if its inner executor d
                    // is not already shut down.
                    if (executor instanceof d0.p_2) {
                        d0.p_2 sequentialExecutor = (d0.p_2) executor;
                        synchronized (sequentialExecutor.c) {
                            if (!sequentialExecutor.d.isShutdown()) {
                                sequentialExecutor.d.shutdown();
                            }
                        }
                    }
                    cameraHost.f.quit();
                }
                // completer is completed with null whenever the steps above return normally,
                // including when the teardown had already run earlier.
                completer.a(null);
                return;
            case 10:
                ((u1_2) this.target).a();
                u1_2 second = (u1_2) this.payload;
                if (second != null) {
                    second.a();
                    return;
                }
                return;
            case 11:
                ((f1_2) this.payload).g((j1) this.target);
                return;
            case 12:
                ((m1_2) this.target).c((d2_2) this.payload);
                return;
            case 13:
                ((g6.j_2) this.target).a((Intent) this.payload);
                return;
            case 14:
                g6.r_2 producer = (g6.r_2) this.target;
                r4.l_2 source = (r4.l_2) this.payload;
                try {
                    // The result of producer.a() goes to source.b; any exception it throws goes to
                    // source.a instead of escaping run().
                    source.b(producer.a());
                    return;
                } catch (Exception failure) {
                    source.a(failure);
                    return;
                }
            case 15:
                ((i.d_2) this.target).b((Typeface) this.payload);
                return;
            case 16:
                JobService jobService = (JobInfoSchedulerService) this.target;
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                jobService.jobFinished((JobParameters) this.payload, false);
                return;
            case 17:
                j0.i0_2 reporter = (j0.i0_2) this.target;
                Set errors = (Set) this.payload;
                i3.j_2 registry = reporter.a;
                ta.a();
                synchronized (registry.b) {
                    Iterator it = errors.iterator();
                    while (it.hasNext()) {
                        d0.r_2 reported = (d0.r_2) it.next();
                        // For each reported error, every key whose a equals the reported a is
                        // removed. Matches are collected into a list first, because removing from
                        // the HashMap while iterating its keySet would throw
                        // ConcurrentModificationException. Example: keys with a values X, X and Y
                        // and a reported X leave only the Y key.
                        Iterable keySet = ((HashMap) registry.h_2).keySet();
                        ArrayList matching = new ArrayList();
                        for (Object key : keySet) {
                            if (((d0.r_2) key).a.equals(reported.a)) {
                                matching.add(key);
                            }
                        }
                        Iterator it2 = matching.iterator();
                        while (it2.hasNext()) {
                            ((HashMap) registry.h_2).remove((d0.r_2) it2.next());
                        }
                    }
                }
                return;
            case 18:
                j0.e0_2 entry = (j0.e0_2) this.target;
                androidx.lifecycle.b0_2 observer = (androidx.lifecycle.b0_2) this.payload;
                entry.l().G().j(observer);
                return;
            case 19:
                j0.c0_2 lifecycleOwner = (j0.c0_2) this.target;
                j0.g0_2 lifecycleObserver = (j0.g0_2) this.payload;
                lifecycleOwner.G().f(lifecycleObserver);
                return;
            case 20:
                removeEntry();
                return;
            case 21:
                handleSurfaceTermination();
                return;
            case 22:
                androidx.lifecycle.d0_2 action = (androidx.lifecycle.d0_2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // The finally block counts the latch down even when action.run() throws, so a
                // thread waiting on it is not left blocked.
                try {
                    action.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 23:
                ((n1.a_2) this.target).accept((d0.d_2) this.payload);
                return;
            case 24:
                completeProvide();
                return;
            case 25:
                addPending();
                return;
            case 26:
                q5.a_2 threadFactory = (q5.a_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                // Process.setThreadPriority with one argument and StrictMode.setThreadPolicy both
                // act on the current thread, so runnable runs with threadFactory's priority c and,
                // when present, its policy d.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 27:
                Callable callable = (Callable) this.target;
                p7.a_2 jobOwner = (p7.a_2) this.payload;
                q5.h completion = (q5.h) jobOwner.U;
                try {
                    // The callable's return value goes to completion.j; any exception it throws
                    // goes to completion.k.
                    completion.j(callable.call());
                    return;
                } catch (Exception jobError) {
                    completion.k(jobError);
                    return;
                }
            case 28:
                ((o.p_2) this.target).a.onCaptureSequenceAborted((CameraCaptureSession) this.payload, -1);
                return;
            // Any kind outside 0 to 28 lands here.
            default:
                ((w.f1_2) this.target).m((g1_2) this.payload);
                return;
        }
    }
}
