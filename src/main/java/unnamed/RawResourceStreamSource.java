/*
 * Opens the raw resource with the given id wrapped in a BufferedInputStream. Each call returns a
 * new stream that the caller must close. An unknown id makes openRawResource throw
 * Resources.NotFoundException.
 */
package unnamed;

import android.content.res.Resources;

import java.io.BufferedInputStream;

public final class RawResourceStreamSource extends InputStreamSource {
    public final Resources resources;
    public final int resourceId;

    public RawResourceStreamSource(Resources resources, int i) {
        this.resources = resources;
        this.resourceId = i;
    }

    @Override
    public final BufferedInputStream openStream() {
        return new BufferedInputStream(this.resources.openRawResource(this.resourceId));
    }
}
