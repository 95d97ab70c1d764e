package unnamed;

/** AndroidX Activity's SystemBarStyle: how one system bar is styled. */
public final class BarStyle {
}
