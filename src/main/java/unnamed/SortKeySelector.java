package unnamed;

import kotlin.jvm.functions.Function1;

/** The key a list is sorted by, picked by kind: 7 a store wallpaper's like count. */
public final class SortKeySelector implements Function1<Object, Comparable> {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable invoke(Object item) {
        switch (kind) {
            case 7:
                return ((WallpaperItem) item).likeCount;
            default:
                throw new IllegalStateException("no sort key " + kind);
        }
    }
}
