package unnamed;

public class CropPhotoListener {
}
