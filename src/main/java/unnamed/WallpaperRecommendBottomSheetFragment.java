package unnamed;

public class WallpaperRecommendBottomSheetFragment {
}
