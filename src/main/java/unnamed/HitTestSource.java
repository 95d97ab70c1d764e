package unnamed;

/** Compose ui's HitTestSource: which node kind a hit test looks for (pointer input, semantics). */
public interface HitTestSource {
    int nodeType();
}
