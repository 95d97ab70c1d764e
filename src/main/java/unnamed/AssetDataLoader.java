package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Base of the asset fetchers: subclasses open an asset of their data type and close it again.
 */
public abstract class AssetDataLoader {
    public final int type;
    public final Comparable key;
    public final Object source;

    public AssetDataLoader(int type, Comparable key, Object source) {
        this.type = type;
        this.key = key;
        this.source = source;
    }

    public abstract void closeResource(Object data) throws IOException;

    public abstract Object openFromAssets(AssetManager assets, String path) throws IOException;

    public abstract Class getType();
}
