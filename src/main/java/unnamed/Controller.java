package unnamed;

// Show and hide state of the player controls, and the action held back until an animation ends.
public final class Controller {
    public int animationState;
    public boolean postPending;
    public Runnable pendingAction;

    public void setAnimationState(int state) {
        this.animationState = state;
    }
}
