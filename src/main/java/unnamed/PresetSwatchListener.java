package unnamed;

public class PresetSwatchListener {
}
