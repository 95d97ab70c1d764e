package unnamed;

public class LiveEffectManager {
}
