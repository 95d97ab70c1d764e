package unnamed;

/** The player's playback-speed list: the control view it sets the speed on and the speeds. */
public final class Pager {
    public final Object target;
    public final Object values;

    public Pager(Object target, Object values) {
        this.target = target;
        this.values = values;
    }
}
