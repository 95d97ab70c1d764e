package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo widget: shows the photos picked for it, the next one every 10 seconds. A tap on its
 * photo opens the launcher's image picker; the photos are kept under the widget's id.
 */
public class OsPhotoWidgetView extends FrameLayout implements View.OnClickListener {
    public final List<Uri> imageUris = new ArrayList<>();
    public final ImageView imageView;
    /** The home-screen item's id. */
    public long widgetId;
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
        this.imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        this.imageView.setOnClickListener(this);
        addView(this.imageView);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("os_photo_widget", Context.MODE_PRIVATE);
    }

    /** Replaces the photos shown, starting from the first, and keeps them for the widget. */
    public void setmImageUris(List uris) {
        this.imageUris.clear();
        this.imageUris.addAll(uris);
        prefs().edit().putString("photos_" + widgetId, TextUtils.join("\n", imageUris)).apply();
        this.index = -1;
        removeCallbacks(this.next);
        post(this.next);
    }

    /** Shows the photos kept for the widget. */
    public void restore() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String uri : TextUtils.split(prefs().getString("photos_" + widgetId, ""), "\n")) {
            uris.add(Uri.parse(uri));
        }
        setmImageUris(uris);
    }

    @Override
    public void onClick(View view) {
        ((Launcher) getContext()).pickPhotos(this);
    }
}
