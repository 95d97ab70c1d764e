package unnamed;

public interface PhotoPickerHost {
}
