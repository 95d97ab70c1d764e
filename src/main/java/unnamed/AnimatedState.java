package unnamed;

/** Compose animation's animated State: the animation's current value. */
public interface AnimatedState extends ValueState {
}
