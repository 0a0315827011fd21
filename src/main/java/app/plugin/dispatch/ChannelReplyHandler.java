/*
 * Acts as the reply callback for messages sent on a named channel and as a continuation that
 * queues work for that channel. then() wraps the channel in a g6.e0_2 tagged S for kind 2 and U
 * otherwise, passes it to the queue's d, calls f on the queue and returns the task. f() throws
 * k6.r_2 with the channel name for every kind. e() builds a PluginError from a reply list, or a
 * channel-error one naming the channel.
 */
package app.plugin.dispatch;

import java.util.List;

public final class ChannelReplyHandler implements q7.c_2, r4.j_2, m6.o_2 {
    public final int kind;
    public final String channel;

    public ChannelReplyHandler(DispatchFunction dispatchFunction, String channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    public ChannelReplyHandler(String channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final r4.k_2 then(Object obj) {
        switch (this.kind) {
            case 2:
                g6.h0_2 queue = (g6.h0_2) obj;
                g6.e0_2 entry = new g6.e0_2("S", this.channel);
                r4.r_2 task = queue.d(entry);
                queue.f();
                return task;
            default:
                g6.h0_2 otherQueue = (g6.h0_2) obj;
                g6.e0_2 otherEntry = new g6.e0_2("U", this.channel);
                r4.r_2 otherTask = otherQueue.d(otherEntry);
                otherQueue.f();
                return otherTask;
        }
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 4:
                throw new k6.r_2(this.channel);
            case 5:
                throw new k6.r_2(this.channel);
            case 6:
                throw new k6.r_2(this.channel);
            default:
                throw new k6.r_2(this.channel);
        }
    }

    @Override
    public final void e(Object reply) {
        // A null or non-list reply goes to the channel-error branch; a list with one element or
        // none produces nothing.
        if (reply instanceof List) {
            List list = (List) reply;
            if (list.size() > 1) {
                String code = (String) list.get(0);
                String message = (String) list.get(1);
                String details = (String) list.get(2);
                new nfc.PluginError(code, message, details);
            }
            return;
        }
        new nfc.PluginError("channel-error", o.y_2.j("Unable to establish connection on channel: '", this.channel, "'."), "");
    }
}
