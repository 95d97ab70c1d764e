package unnamed;

/** Kotlin's marker for mutable collection views. */
public interface EntryLike {
}
