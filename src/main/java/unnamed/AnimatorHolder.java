package unnamed;

/** One spring spec shared by every component of a vector. */
public final class AnimatorHolder {
    public final FloatSpring spring;

    public AnimatorHolder(float dampingRatio, float stiffness) {
        this.spring = new FloatSpring(dampingRatio, stiffness, 0.01f);
    }
}
