package unnamed;

/** Gives the animation spec of each vector component. */
public interface SpecProvider {
    FloatSpec get(int index);
}
