package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** The photo widget: shows the photos picked for it, the next one every 10 seconds. */
public class OsPhotoWidgetView extends FrameLayout {
    public final List<Uri> imageUris = new ArrayList<>();
    public final ImageView imageView;
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!imageUris.isEmpty()) {
                index = (index + 1) % imageUris.size();
                imageView.setImageURI(imageUris.get(index));
            }
            postDelayed(this, 10000L);
        }
    };

    public OsPhotoWidgetView(Context context) {
        super(context);
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.imageView);
    }

    /** Replaces the photos shown, starting from the first. */
    public void setmImageUris(List uris) {
        this.imageUris.clear();
        this.imageUris.addAll(uris);
        this.index = -1;
        removeCallbacks(this.next);
        post(this.next);
    }
}
