/*
 * Adds no behaviour; passes the source and message to FragmentHolder.
 */
package unnamed;

public final class TaggedFragmentHolder extends FragmentHolder {
    public TaggedFragmentHolder(androidx.fragment.app.o source, String message) {
        super(source, message);
    }
}
