package app.plugin.dispatch;

public final class ChannelHolder {
    public static final c8.l_2 CODEC;
    public final q7.f_2 messenger;
    public final String channelSuffix = "";

    static {
        CameraConfigSupplier cameraConfigSupplier = new CameraConfigSupplier(0);
        // One codec is shared by all holders. Its value comes from CameraConfigSupplier kind 0.
        CODEC = new c8.l_2(cameraConfigSupplier);
    }

    public ChannelHolder(q7.f_2 messenger) {
        this.messenger = messenger;
    }
}
