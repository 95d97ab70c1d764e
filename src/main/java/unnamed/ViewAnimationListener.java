package unnamed;

/** Start, end and cancel of a view property animation. */
public interface ViewAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
