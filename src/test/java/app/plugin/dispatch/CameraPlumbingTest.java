/*
 * Drives ActionRunnable and CameraConfigSupplier by kind number under Robolectric. Each test
 * builds collaborators with public fields, runs one kind through run() or invoke(), and then
 * asserts on those fields, so the expected values record what each kind changes and how often.
 */
package app.plugin.dispatch;

import static j0.h2_2.*;
import static j0.j2.PRIV;
import static j0.j2.YUV;
import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.os.HandlerThread;
import j0.h2_2;
import j0.j2;
import j0.l2_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class CameraPlumbingTest {

    /**
     * Shorthand for expected stream entries, each with l2_2.e as its third argument.
     */
    private static l2_2 s(j2 type, h2_2 size) {
        return new l2_2(type, size, l2_2.e);
    }

    /**
     * Kind 9 must clear every collaborator on the first run, change nothing more on a repeat,
     * never force an unbuilt lazy, still complete each sink, and fail Kotlin's check() when
     * graph.d is already true.
     */
    @Test
    public void hostShutdownStopsEverythingOnceAndAlwaysCompletes() throws Exception {
        o.c_2 tracker = new o.c_2();
        tracker.c = "cam";
        tracker.e = 3;
        tracker.d.add("x");
        o.h0_2 ids = new o.h0_2();
        ids.h.set(true);
        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        ids.i = job;
        int[] backend = {0};
        // The b0.h lambda increments backend, so its count shows how many times that lambda ran.
        w.a0_2 graph = new w.a0_2(() -> (b0.h) () -> backend[0]++);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(() -> graph);
        lazy.getValue();
        ExecutorService service = Executors.newSingleThreadExecutor();
        HandlerThread thread = new HandlerThread("cam");
        thread.start();
        d0.x_2 host = new d0.x_2(new d0.p_2(service), thread, new o.e_2(lazy, tracker, ids));
        c1.i_2 done = new c1.i_2();
        new ActionRunnable(9, host, done).run();
        assertFalse(tracker.f);
        assertNull(tracker.c);
        assertEquals(0, tracker.e);
        assertTrue(tracker.d.isEmpty());
        assertFalse(ids.h.get());
        assertNull(ids.i);
        assertTrue(job.isCancelled());
        assertTrue(graph.d);
        assertEquals(1, backend[0]);
        assertTrue(service.isShutdown());
        // The join is bounded, so a thread that kind 9 failed to stop makes the next assertion
        // fail instead of hanging the test.
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertTrue(done.future.isDone());
        assertNull(done.future.get());

        // Refilled state that survives a second run, with backend still at 1, shows the clearing
        // happens only once per host.
        tracker.c = "again";
        ids.h.set(true);
        c1.i_2 again = new c1.i_2();
        new ActionRunnable(9, host, again).run();
        assertEquals("again", tracker.c);
        assertTrue(ids.h.get());
        assertEquals(1, backend[0]);
        assertTrue(again.future.isDone());

        kotlin.Lazy unbuilt = kotlin.LazyKt.lazy(() -> new w.a0_2(() -> (b0.h) () -> backend[0]++));
        c1.i_2 third = new c1.i_2();
        // With Runnable::run in the first slot and a null thread, the run still completes third
        // and never forces the lazy.
        new ActionRunnable(9, new d0.x_2(Runnable::run, null, new o.e_2(unbuilt, new o.c_2(), new o.h0_2())), third).run();
        assertFalse(unbuilt.isInitialized());
        assertTrue(third.future.isDone());

        graph.d = true;
        d0.x_2 closed = new d0.x_2(Runnable::run, null, new o.e_2(lazy, new o.c_2(), new o.h0_2()));
        // A fresh host sharing graph, with d already true, throws the message that Kotlin's
        // check() uses.
        IllegalStateException ex = assertThrows(IllegalStateException.class, () -> new ActionRunnable(9, closed, new c1.i_2()).run());
        assertEquals("Check failed.", ex.getMessage());
    }

    /**
     * Kind 17 drops every entry keyed by a reported camera; the reported key uses a new String
     * instance, so matching goes by value.
     */
    @Test
    public void errorRegistryDropsEveryKeyOfAReportedCamera() {
        i3.j_2 registry = new i3.j_2();
        d0.r_2 other = new d0.r_2("cam1");
        registry.h_2.put(new d0.r_2("cam0"), 1);
        registry.h_2.put(new d0.r_2("cam0"), 2);
        registry.h_2.put(other, 3);
        new ActionRunnable(17, new j0.i0_2(registry), Set.of(new d0.r_2(new String("cam0")))).run();
        assertEquals(Set.of(other), registry.h_2.keySet());
    }

    /**
     * Kind 20 completes done and clears uses.e and uses.d only after the last listed entry; kind
     * 21 lowers the static counter m or, on a failed future, throws with the state in its message.
     */
    @Test
    public void useEntriesAndSurfacesTerminate() throws Exception {
        j0.m0_2 uses = new j0.m0_2();
        j0.e0_2 first = new j0.e0_2(new j0.c0_2());
        j0.e0_2 last = new j0.e0_2(new j0.c0_2());
        uses.c.add(first);
        uses.c.add(last);
        c1.i_2 done = new c1.i_2();
        uses.e = done;
        uses.d = new CompletableFuture<>();
        new ActionRunnable(20, uses, first).run();
        assertFalse(done.future.isDone());
        assertNotNull(uses.d);
        new ActionRunnable(20, uses, last).run();
        assertTrue(uses.c.isEmpty());
        assertTrue(done.future.isDone());
        assertNull(done.future.get());
        assertNull(uses.e);
        assertNull(uses.d);

        int count = j0.w0_2.m.get();
        new ActionRunnable(21, new j0.w0_2(CompletableFuture.completedFuture(null)), "trace").run();
        assertEquals(count - 1, j0.w0_2.m.get());
        // Setting b to 2 must show up as use_count 2 in the exception message.
        j0.w0_2 failed = new j0.w0_2(CompletableFuture.failedFuture(new RuntimeException("boom")));
        failed.b = 2;
        IllegalArgumentException ex = assertThrows(IllegalArgumentException.class, () -> new ActionRunnable(21, failed, "trace").run());
        assertTrue(ex.getMessage(), ex.getMessage().contains("[closed: false, use_count: 2]"));
    }

    /**
     * Kind 19 adds the observer to owner.observers; kind 18, given an e0_2 around the same owner,
     * removes it again.
     */
    @Test
    public void lifecycleObserverIsAddedThenRemoved() {
        j0.c0_2 owner = new j0.c0_2();
        j0.g0_2 observer = new j0.g0_2();
        new ActionRunnable(19, owner, observer).run();
        assertEquals(Set.of(observer), owner.observers);
        new ActionRunnable(18, new j0.e0_2(owner), observer).run();
        assertTrue(owner.observers.isEmpty());
    }

    /**
     * Every callback appends to got, so one list assertion checks both delivery and order.
     */
    @Test
    public void handOnsDeliverToTheirCallbacks() {
        List<Object> got = new ArrayList<>();
        c2.e_2 v8 = new c2.e_2();
        d0.j1 v11 = new d0.j1();
        d0.d2_2 v12 = new d0.d2_2();
        d0.d_2 v23 = new d0.d_2();
        w.g1_2 v99 = new w.g1_2();
        // Kinds 8 and 11 take the value and then the callback, while 12, 15, 23 and 99 take the
        // callback and then the value; the casts pick each lambda's interface.
        new ActionRunnable(8, v8, (j0.f1_2) got::add).run();
        new ActionRunnable(11, v11, (j0.f1_2) got::add).run();
        new ActionRunnable(12, (d0.m1_2) got::add, v12).run();
        new ActionRunnable(15, (i.d_2) got::add, Typeface.DEFAULT).run();
        new ActionRunnable(23, (n1.a_2) got::add, v23).run();
        new ActionRunnable(99, (w.f1_2) got::add, v99).run();
        // Kind 10 runs both callbacks in argument order and accepts a null second one.
        new ActionRunnable(10, (d0.u1_2) () -> got.add("r1"), (d0.u1_2) () -> got.add("r2")).run();
        new ActionRunnable(10, (d0.u1_2) () -> got.add("r3"), null).run();
        CameraCaptureSession.CaptureCallback callback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                got.add(session);
                got.add(sequenceId);
            }
        };
        // Kind 28 calls onCaptureSequenceAborted with a null session and sequence id -1, which are
        // the last two expected entries.
        new ActionRunnable(28, new o.p_2(callback), null).run();
        assertEquals(Arrays.asList(v8, v11, v12, Typeface.DEFAULT, v23, v99, "r1", "r2", "r3", null, -1), got);
    }

    /**
     * Kind 2 compares the brand with "google" case-sensitively; kind 3 reads the property as
     * comma-separated longs and returns the positions of their set bits.
     */
    @Test
    public void brandAndBackportedFixes() {
        ShadowBuild.setBrand("google");
        assertEquals(true, new CameraConfigSupplier(2).invoke());
        ShadowBuild.setBrand("Google");
        assertEquals(false, new CameraConfigSupplier(2).invoke());
        assertEquals(Set.of(), new CameraConfigSupplier(3).invoke());
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,1");
        // Bit j of long i gives 64 * i + j: 5 is binary 101, which gives 0 and 2, and 1 in the
        // second long gives 64.
        assertEquals(Set.of(0, 2, 64), new CameraConfigSupplier(3).invoke());
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "1,x,4");
        // Nothing after the unreadable x is used, so only 0 from the leading 1 remains; the 4
        // would have added 130.
        assertEquals(Set.of(0), new CameraConfigSupplier(new androidx.lifecycle.g0_2()).invoke());
    }

    /**
     * Kind 4 yields 20 combinations and kind 5 yields four, each starting with a PRIV 1080p 16:9
     * entry; kinds 6 and 7 build a new object on every invoke.
     */
    @Test
    public void streamCombinations() {
        List<?> four = (List<?>) new CameraConfigSupplier(4).invoke();
        assertEquals(20, four.size());
        assertEquals(List.of(s(PRIV, S1080P_16_9)), four.get(0));
        assertEquals(List.of(s(PRIV, S720P_16_9)), four.get(1));
        assertEquals(List.of(s(PRIV, S1080P_4_3), s(YUV, MAXIMUM_4_3)), four.get(19));
        l2_2 p1080 = s(PRIV, S1080P_16_9);
        assertEquals(List.of(List.of(p1080, p1080), List.of(p1080, s(PRIV, S1440P_16_9)), List.of(p1080, s(PRIV, UHD)),
                List.of(p1080, s(YUV, S1080P_16_9), p1080)), new CameraConfigSupplier(5).invoke());
        CameraConfigSupplier six = new CameraConfigSupplier(6);
        Object quirk = six.invoke();
        assertTrue(quirk instanceof f1.b_2);
        assertNotSame(quirk, six.invoke());
        CameraConfigSupplier seven = new CameraConfigSupplier(7);
        Object value = seven.invoke();
        assertTrue(value instanceof t.u0_2);
        assertNotSame(value, seven.invoke());
    }
}
