/*
 * Drives ActionRunnable, which takes an integer kind, a target and a payload, across scanner
 * callbacks, task completion, one-time providers, latches, thread setup, job services and topic
 * queues. Each test builds the target and runs the runnable through run(). It then checks what
 * reached a collecting callback, a future or a field of the target. result() records a b call as
 * the bare value and a d call as a list of code, message and details, so success and error replies
 * can be compared in one list. map() keeps insertion order, which the reply map test relies on
 * when it compares toString output.
 */
package app.plugin.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.os.StrictMode;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowJobService;

@RunWith(RobolectricTestRunner.class)
public class ScannerAndTaskRunnablesTest {

    /**
     * Calls run() directly on the test thread, so every effect of a kind is visible as soon as
     * this returns, with no looper or executor to drain.
     */
    private static void run(int kind, Object target, Object payload) {
        new ActionRunnable(kind, target, payload).run();
    }

    private static p7.q_2 result(List<Object> got) {
        return new p7.q_2() {
            public void b(Object r) { got.add(r); }
            public void d(String c, String m, Object d) { got.add(Arrays.asList(c, m, d)); }
        };
    }

    /**
     * Reads the arguments as key, value pairs. An odd count makes the last kv[i + 1] throw
     * ArrayIndexOutOfBoundsException. A repeated key keeps its first position and its last value.
     */
    private static Map<Object, Object> map(Object... kv) {
        Map<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void scannerEventsReachSinkOrAreDroppedWithoutOne() {
        List<Object> got = new ArrayList<>();
        q7.g_2 sink = new q7.g_2() {
            public void b(Object e) { got.add(e); }
            public void a(String c, String m) { got.add(c + "/" + m); }
        };
        e5.g0_2 h = new e5.g0_2();
        b7.f_2 f = new b7.f_2();
        h.U = sink;
        f.U = sink;
        p7.h barcode = new p7.h("123", 32);
        // As the expected list shows, kind 1 hands the payload to the sink unchanged. Kind 2
        // reports it as an error with code MOBILE_SCANNER_BARCODE_ERROR and the payload as
        // message, which the sink records as "code/message". Kind 3 hands on what i4.p0_2.a makes
        // of the barcode.
        run(1, h, "ev");
        run(2, h, "bad");
        run(3, f, barcode);
        assertEquals(Arrays.asList("ev", "MOBILE_SCANNER_BARCODE_ERROR/bad", i4.p0_2.a(barcode)), got);
        // With U cleared, all three kinds must return without throwing and add nothing, so the
        // list stays at the three entries from the first round.
        h.U = null;
        f.U = null;
        run(1, h, "ev");
        run(2, h, "bad");
        run(3, f, barcode);
        assertEquals(3, got.size());
    }

    @Test
    public void pendingScanCallIsAnsweredOnceThenCleared() {
        List<Object> got = new ArrayList<>();
        b7.v_2 v = new b7.v_2();
        List<Object> data = Arrays.asList("x", "y");
        v.a0 = result(got);
        // Kind 4 answers the pending result with a map of name "barcode" and the data, then clears
        // a0. The second run, with a0 null, must add nothing to the list.
        run(4, v, data);
        assertNull(v.a0);
        run(4, v, data);
        v.a0 = result(got);
        // Kind 5 answers with the barcode error code, the payload as message and null details, and
        // clears a0 the same way.
        run(5, v, "c");
        assertNull(v.a0);
        run(5, v, "c");
        assertEquals(Arrays.asList(map("name", "barcode", "data", data),
                Arrays.asList("MOBILE_SCANNER_BARCODE_ERROR", "c", null)), got);
    }

    @Test
    public void startReplyMapAndStartErrorCodes() {
        List<Object> got = new ArrayList<>();
        // Kind 6 turns the start result into a reply map. The expected map shows where each
        // argument lands: for example, 42L becomes textureId, while 640.0 and 480.0 form the
        // nested size map.
        run(6, result(got), new c7.d_2(640.0, 480.0, 3, 270, true, 0, 42L, 2, 1));
        Map<Object, Object> expected = map("textureId", 42L, "size", map("width", 640.0, "height", 480.0),
                "naturalDeviceOrientation", 3, "handlesCropAndRotation", true, "sensorOrientation", 270,
                "currentTorchState", 0, "numberOfCameras", 2, "cameraDirection", 1);
        assertEquals(expected, got.get(0));
        // Comparing toString also pins the key order, since the LinkedHashMap from map() prints
        // its entries in insertion order.
        assertEquals(expected.toString(), got.get(0).toString());
        got.clear();
        // Kind 7 maps each exception type to its own code and message. Any other exception, such
        // as the plain RuntimeException, falls back to the generic error.
        for (Exception e : new Exception[] {new b7.b_2(), new b7.d_2(), new b7.a0_2(), new RuntimeException()}) {
            run(7, e, result(got));
        }
        assertEquals(Arrays.asList(
                Arrays.asList("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null),
                Arrays.asList("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null),
                Arrays.asList("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null),
                Arrays.asList("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)), got);
    }

    @Test
    public void producersCompleteOrFailTheirTasks() {
        Exception boom = new Exception("boom");
        r4.l_2 ok = new r4.l_2();
        r4.l_2 bad = new r4.l_2();
        // Kind 14 runs the producer and completes the task of the payload with its value, or fails
        // it with the exception thrown.
        run(14, (g6.r_2) () -> "v", ok);
        run(14, (g6.r_2) () -> { throw boom; }, bad);
        assertEquals("v", ok.task.future.getNow(null));
        // handle() passes the throwable straight to the function, so assertSame expects the thrown
        // exception itself, not a CompletionException around it.
        assertSame(boom, bad.task.future.handle((r, t) -> t).join());
        p7.a_2 okOwner = new p7.a_2();
        p7.a_2 badOwner = new p7.a_2();
        q5.h okJob = new q5.h();
        q5.h badJob = new q5.h();
        okOwner.U = okJob;
        badOwner.U = badJob;
        // Kind 27 does the same for a Callable, completing or failing the job that the owner holds
        // in U.
        run(27, (Callable<Object>) () -> 5, okOwner);
        run(27, (Callable<Object>) () -> { throw boom; }, badOwner);
        assertEquals(5, okJob.future.getNow(null));
        assertSame(boom, badJob.future.handle((r, t) -> t).join());
    }

    @Test
    public void provideOnlyOnceAndCollectProviders() {
        p5.p_2 once = new p5.p_2(new p.a_2() {});
        z5.a_2 first = () -> "one";
        // After the first call to kind 24, the provider sits in b and a is null.
        run(24, once, first);
        assertSame(first, once.b);
        assertNull(once.a);
        try {
            // A second call must throw IllegalStateException and leave the first provider in b.
            run(24, once, (z5.a_2) () -> "two");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }
        assertSame(first, once.b);
        p5.o_2 holder = new p5.o_2();
        z5.a_2 queued = () -> "A";
        // While holder.b is null, kind 25 queues the provider itself in holder.a.
        run(25, holder, queued);
        assertEquals(Collections.singleton(queued), holder.a);
        assertNull(holder.b);
        holder.b = new LinkedHashSet<>();
        // Once b is a set, kind 25 adds the provider's value "B" to b instead, and a stays at its
        // one queued entry.
        run(25, holder, (z5.a_2) () -> "B");
        assertEquals(Collections.singleton("B"), holder.b);
        assertEquals(1, holder.a.size());
    }

    @Test
    public void latchReleasedOnThrowAndWorkerThreadPrepared() {
        CountDownLatch latch = new CountDownLatch(1);
        try {
            // Kind 22 must count the latch down even though the call throws, and still let the
            // exception reach the caller.
            run(22, (androidx.lifecycle.d0_2) () -> { throw new IllegalStateException("x"); }, latch);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, latch.getCount());
        // The old policy is restored in the finally block, so the policies set here do not leak
        // into later tests on this thread.
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy given = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        StrictMode.ThreadPolicy kept = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog().build();
        List<String> seen = new ArrayList<>();
        Runnable probe = () -> seen.add(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy());
        try {
            // Kind 26 applies the priority and the given policy before running the probe. With a
            // null policy, the policy already in force (kept) stays, while priority -4 is still
            // applied.
            run(26, new q5.a_2(10, given), probe);
            StrictMode.setThreadPolicy(kept);
            run(26, new q5.a_2(-4, null), probe);
        } finally {
            StrictMode.setThreadPolicy(old);
        }
        assertEquals(Arrays.asList("10 " + given, "-4 " + kept), seen);
    }

    @Test
    public void jobFinishedWithoutRescheduleAndIntentHandedOn() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 16 must finish the job on the service and ask for no reschedule, which the shadow
        // records.
        run(16, service, null);
        ShadowJobService shadow = shadowOf(service);
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
        List<Intent> got = new ArrayList<>();
        Intent intent = new Intent("act");
        // Kind 13 hands the intent itself, not a copy, to the handler.
        run(13, (g6.j_2) got::add, intent);
        assertSame(intent, got.get(0));
    }

    @Test
    public void topicQueueAppliesSubscribeThenUnsubscribe() {
        g6.h0_2 queue = new g6.h0_2();
        // then() with code 2 adds the topic to the queue and returns a future completed with null.
        // Code 3 removes the topic. Code 4 makes f() throw k6.r_2 with the topic as its message.
        r4.r_2 sub = (r4.r_2) new ChannelReplyHandler("news", 2).then(queue);
        assertEquals(Collections.singleton("news"), queue.topics);
        // A non-null fallback for getNow tells a future completed with null apart from one still
        // pending.
        assertNull(sub.future.getNow("pending"));
        r4.r_2 unsub = (r4.r_2) new ChannelReplyHandler("news", 3).then(queue);
        assertTrue(queue.topics.isEmpty());
        assertNull(unsub.future.getNow("pending"));
        try {
            new ChannelReplyHandler("news", 4).f();
            fail();
        } catch (k6.r_2 e) {
            assertEquals("news", e.getMessage());
        }
    }
}
