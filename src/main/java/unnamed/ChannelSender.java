package unnamed;

/** Compose runtime's Saver: turns a value into something a Bundle can hold, and back. */
public class ChannelSender {
    private final ValueRequest save;
    private final ImageFactory restore;

    public ChannelSender(ValueRequest save, ImageFactory restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }

    /** Play Billing's service connection: the client whose setup listener hears the result. */
    public Object client;
}
