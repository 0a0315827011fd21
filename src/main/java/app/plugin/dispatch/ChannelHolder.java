package app.plugin.dispatch;

public final class ChannelHolder {
    public static final c8.l_2 CODEC;
    public final q7.f_2 messenger;
    public final String channelSuffix = "";

    static {
        // One codec is shared by all holders. Its value comes from CameraConfigSupplier kind 0.
        CODEC = new c8.l_2(new CameraConfigSupplier(0));
    }

    public ChannelHolder(q7.f_2 messenger) {
        this.messenger = messenger;
    }
}
