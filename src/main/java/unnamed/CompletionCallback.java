package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a tab's load ends, picked by kind: 11, the theme tab's load more, and 13 and 17, the
 * wallpaper tab's first load and load more, show the new list (or page) on the main thread.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public CompletionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 11:
            case 14: {
                // The theme tab's load more (11) or refresh (14): the new list is shown on the main thread.
                ThemeFeedView view = (ThemeFeedView) target;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.getAdapter().showLoaded();
                    }
                });
                break;
            }
            case 13:
            case 17: {
                // The first load shows its page; a load more adds its page after the cards shown.
                WallpaperFeedView view = (WallpaperFeedView) target;
                boolean more = kind == 17;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (more) {
                            view.getAdapter().showMore();
                        } else {
                            view.getAdapter().showLoaded();
                        }
                    }
                });
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
