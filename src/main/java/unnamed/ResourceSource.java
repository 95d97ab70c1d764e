package unnamed;

/** The source read by ThemeResourceCoroutine's task 2, whose body is lost. */
public final class ResourceSource {
}
