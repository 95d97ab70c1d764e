package unnamed;

/** Kotlin's plain reflection factory, used when kotlin-reflect is absent. */
public class ReflectionFactory {
}
