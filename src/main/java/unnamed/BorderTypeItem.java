package unnamed;

public class BorderTypeItem {
}
