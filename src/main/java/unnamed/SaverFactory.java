package unnamed;

/** Compose runtime's ListSaverKt: a Saver whose saved form is a list. */
public final class SaverFactory {
    public static ChannelSender create(ValueRequest save, ImageFactory restore) {
        return new ChannelSender(save, restore);
    }
}
