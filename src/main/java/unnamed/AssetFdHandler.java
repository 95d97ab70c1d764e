/*
 * Loads assets as ParcelFileDescriptor values. openFromAssets opens the asset through
 * AssetManager.openFd and unwraps its descriptor, getType reports ParcelFileDescriptor, and
 * closeResource casts its argument back and closes a descriptor produced that way.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class AssetFdHandler extends AssetDataLoader {

    public AssetFdHandler(int type, Comparable key, Object source) {
        super(type, key, source);
    }

    @Override
    public final void closeResource(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Object openFromAssets(AssetManager assets, String path)
            throws IOException {
        return assets.openFd(path).getParcelFileDescriptor();
    }

    @Override
    public final Class getType() {
        return ParcelFileDescriptor.class;
    }
}
