package unnamed;

/** Kotlin's Function5, Function7-11 and Function13-21, merged into one name by the renamer. */
public interface MergedFunction {
}
