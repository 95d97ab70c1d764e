package unnamed;

/** A fragment hosted by an activity's fragment manager, named by its tag. */
public class HostedFragment {
    public String tag;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + tag + "}";
    }
}
