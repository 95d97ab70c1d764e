package unnamed;

/** A placeable that is told whether its placement runs inside an animation. */
public interface AnimationAwarePlaceable {
    void setAnimating(boolean animating);
}
