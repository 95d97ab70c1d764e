package unnamed;

public class ColorPickerDialog {
}
