package unnamed;

public class ColorPickerState {
}
