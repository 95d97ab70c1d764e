// Stand-in for media3 UI's PlayerView (androidx.media3, not served): the video frame and its artwork.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerView extends FrameLayout {
    public final ImageView artworkView;

    public PlayerView(Context context) {
        super(context);
        artworkView = new ImageView(context);
        artworkView.setVisibility(GONE);
        addView(artworkView);
    }

    /** Shows a loaded artwork bitmap (R8 name a); null hides the artwork. */
    public static void a(PlayerView view, Bitmap artwork) {
        view.artworkView.setImageBitmap(artwork);
        view.artworkView.setVisibility(artwork != null ? VISIBLE : GONE);
    }
}
