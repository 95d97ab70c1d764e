package unnamed;

import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The wallpaper tab's load: kind 0, the first load, downloads the feed first; kind 1, load more,
 * deals the stored feed's next page (the wallpapers not shown yet).
 */
public final class WallpaperLoadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WallpaperFeedView view;
    public final int kind;

    public WallpaperLoadBlock(WallpaperFeedView view, Continuation completion, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 0) {
            WallpaperUtils.downloadWallpaperJson();
        }
        WallpaperFeedView.loadWallpapers(view);
        return Unit.INSTANCE;
    }
}
