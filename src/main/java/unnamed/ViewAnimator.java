package unnamed;

/** Animates a panel's view between shown and hidden (ViewHolderState.animator). */
public class ViewAnimator {
}
