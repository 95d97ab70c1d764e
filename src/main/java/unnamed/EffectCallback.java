package unnamed;

public interface EffectCallback {
}
