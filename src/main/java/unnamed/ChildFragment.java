package unnamed;

/** A fragment nested in another fragment. */
public class ChildFragment extends HostedFragment {
}
