package unnamed;

public class ColorPickerConfirmListener {
}
