package unnamed;

public class ColorEditBottomSheetFragment {
}
