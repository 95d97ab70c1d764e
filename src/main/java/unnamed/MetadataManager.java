/*
 * Lazily created, process-wide MetadataManager that wraps a ContentHelper built from the
 * application context, plus a shared single-thread executor.
 */
package unnamed;

import android.content.Context;

import com.model.x.launcher.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MetadataManager implements MetadataSource {
    /**
     * It has one worker thread, so submitted tasks run one at a time in submission order.
     */
    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();
    public static MetadataManager INSTANCE;
    public final ContentHelper metadataStore;
    public boolean allowIncompleteMetadata = false;

    public MetadataManager(ContentHelper contentHelper) {
        this.metadataStore = contentHelper;
    }

    public static MetadataManager getInstance(Context context) {
        // Only the first call builds the instance; later calls return it and ignore their context
        // argument.
        if (INSTANCE == null) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getString(R.string.grid_control_metadata_name);
            ContentHelper contentHelper = new ContentHelper(applicationContext, 1);
            INSTANCE = new MetadataManager(contentHelper);
        }
        return INSTANCE;
    }
}
