/*
 * Holds the messenger used to send tag events and a codec shared by all instances, built on first
 * use by CameraConfigSupplier kind 0.
 */
package app.plugin.dispatch;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChannelHolder {
    public static final Lazy CODEC;
    public final q7.f_2 messenger;
    public final String channelSuffix = "";

    static {
        CODEC = LazyKt.lazy(new CameraConfigSupplier(0));
    }

    public ChannelHolder(q7.f_2 messenger) {
        this.messenger = messenger;
    }
}
