package unnamed;

/** Told a view's window insets (androidx.core's OnApplyWindowInsetsListener). */
public interface WindowInsetsListener {
    InsetsCompat onApplyWindowInsets(android.view.View view, InsetsCompat insets);
}
