package unnamed;

/** Told when an animation or task has run to its end. */
public interface OnCompleteListener {
    void onComplete();
}
