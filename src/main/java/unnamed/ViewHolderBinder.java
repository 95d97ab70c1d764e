package unnamed;

// The loaded data a LoadCallback receives.
public class ViewHolderBinder {
    /** Where the bound data is sent on. */
    public Object binder;
}
