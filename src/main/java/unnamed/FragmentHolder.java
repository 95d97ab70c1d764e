package unnamed;

// A violation raised about a fragment: the fragment and the message.
public class FragmentHolder extends RuntimeException {
    public final androidx.fragment.app.o fragment;

    public FragmentHolder(androidx.fragment.app.o fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
