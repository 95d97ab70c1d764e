package unnamed;

public interface ColorPickerListener {
}
