/*
 * A static factory; each call returns a new, independent AnimatedValue.
 */
package unnamed;

/** Compose's Animatable(Float) factory. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static AnimatedValue create(float initial) {
        return new AnimatedValue(initial);
    }
}
