package unnamed;

public class TextViewHelper {
}
