package unnamed;

// The loaded data a LoadCallback receives.
public class ViewHolderBinder {
}
