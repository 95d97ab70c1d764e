package unnamed;

/** Builds load options. */
public interface OptionsFactory {
}
