package unnamed;

public class CropBitmapHolder {
}
