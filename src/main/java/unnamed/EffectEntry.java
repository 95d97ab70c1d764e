package unnamed;

public class EffectEntry {
}
