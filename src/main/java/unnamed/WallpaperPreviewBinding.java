/*
 * Looks up the preview item's four child views by id once, so that code such as the feed adapter
 * reaches them through fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/** Binding of layout_wp_preview_item: the image, its loading view and the download bar and text. */
public final class WallpaperPreviewBinding extends BindingResult {
    public final ImageView previewImage;
    public final View loadingView;
    public final DownloadProgressBar progressBar;
    public final TextView processText;

    public WallpaperPreviewBinding(View root) {
        super(root);
        // Each lookup gives null when the root has no view with that id.
        previewImage = root.findViewById(R.id.preview_image);
        loadingView = root.findViewById(R.id.loading_view);
        progressBar = root.findViewById(R.id.progress_bar);
        processText = root.findViewById(R.id.process_text);
    }
}
