/*
 * Shows a frame widget preview made of a photo view, a border image and two background containers,
 * all inflated from one layout. setPhotoPath takes one of two routes. If a FrameWidgetBean is set,
 * it builds a cache file path from the bean's download URL and starts a download that reports to a
 * FrameWidgetDownloadCallback holding this view. Otherwise it clears the backgrounds and border
 * and decodes the photo from app-private storage into the photo view. When the window becomes
 * visible and the view is tagged with an ItemInfo, the saved path for that item's id is read from
 * preferences and passed to setPhotoPath.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.jallevia.launcher.ItemInfo;
import com.lib.request.Request;
import com.model.x.launcher.R;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameWidgetBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class FrameWidgetView extends FrameLayout {
    public final ImageView photoView;
    public ImageView borderPhoto;
    public String photoPath;
    /**
     * The no-bean branch of setPhotoPath clears these containers. Each id must resolve to a
     * ViewGroup in the inflated layout, or removeAllViews is called on null.
     */
    public final int[] bgContainerIds =
            {R.id.rl_bg2, R.id.rl_bg3};
    public final Context context;
    public FrameWidgetBean frameWidgetBean;
    public FrameWidgetView(Context context) {
        super(context);
        this.context = context;
        context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getInt("mWhichIMG2", 0);
        // attachToRoot is true, so the layout's children become this view's children. That is why
        // the findViewById calls here and in later methods work.
        LayoutInflater.from(context).inflate(R.layout.frame_widget_larger_layout_preview, this, true);
        photoView = findViewById(R.id.iv_photo);
    }

    public void setEditConfig(WidgetEditConfig config) {

    }

    public void setPhotoPath(String photo) {
        if (frameWidgetBean != null) {
            photoPath = photo;
            photoView.setClickable(false);
            String downloadUrl = frameWidgetBean.getDownload_url();
            // The file name is the last path segment without its extension; for example
            // ".../frames/heart.zip" gives "heart". The last '.' must come after the last '/',
            // otherwise the end index is below the start index and substring throws.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1,
                    downloadUrl.lastIndexOf("."));
            String absolutePath = new File(context.getExternalFilesDir(null), "res").getAbsolutePath();
            // The resulting path is <external files dir>/res/frame_widget/<fileName>. The same
            // name is reused on every call, so an earlier download is found again.
            absolutePath += "/frame_widget/" + fileName;
            File file = new File(absolutePath);
            // The toast appears only when nothing usable is cached yet. The download on the
            // following lines starts in both cases.
            if (!file.exists() || file.length() == 0) {
                ToastHelper.makeText(context, R.string.loading_widgets, 0).show();
            }
            Analytics.instance.logEvent("FrameWidgetView");
            ViewAdapterHolder.broadcastReset(downloadUrl, file);
            // This view is handed to the callback, which handles the download's result.
            Request.Companion.download(context, downloadUrl, file, new FrameWidgetDownloadCallback(this));
        } else {
            // Both containers lose their children and backgrounds, so decorations from an earlier
            // frame do not stay under the plain photo.
            for (int i : bgContainerIds) {
                ViewGroup iv = findViewById(i);
                iv.removeAllViews();
                iv.setBackgroundDrawable(null);
            }
            findViewById(R.id.border_photo).setBackgroundDrawable(null);
            photoView.setVisibility(View.VISIBLE);
            if (photoView instanceof AddImageView) {
                ((AddImageView) photoView).setDrawAdd(false);
            }
            // Null, empty and "photo_path_def" leave the shown bitmap and photoPath unchanged.
            if (!TextUtils.isEmpty(photo) && !TextUtils.equals(photo, "photo_path_def")) {
                Bitmap bitmap = null;
                // The value is a file name in app-private storage opened with openFileInput, not
                // an absolute path.
                try (FileInputStream in = context.openFileInput(photo)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If the file is missing or cannot be decoded, bitmap stays null. photoPath is
                // still recorded and setImageBitmap(null) clears the view.
                this.photoPath = photo;
                photoView.setImageBitmap(bitmap);
            }
        }
    }



    /**
     * Searches depth first in child order and appends to output without clearing it. It does not
     * look inside a matching AddImageView, because a match stops the descent.
     */
    public static void collectAddImageViews(ViewGroup group, ArrayList<AddImageView> output) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AddImageView) {
                output.add((AddImageView) child);
            } else if (child instanceof ViewGroup) {
                collectAddImageViews((ViewGroup) child, output);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    /**
     * The border view is looked up again on each call. The dp_22 dimension, in pixels, rounds all
     * four corners of the shape that draws the bitmap.
     */
    public void setBorder(Bitmap bitmap) {
        borderPhoto = findViewById(R.id.border_photo);
        final BitmapShapeDrawable materialShapeDrawable = new BitmapShapeDrawable(ShapeAppearanceModel.builder()
                .setAllCornerSizes(context.getResources().getDimensionPixelSize(R.dimen.dp_22)).build());
        materialShapeDrawable.bitmap = bitmap;
        borderPhoto.setImageDrawable(materialShapeDrawable);
    }

    /** On the home screen the frame shows the photo its editor saved for the widget. */
    public void showSavedPhoto(int widgetId) {
        // The key is built from the widget id; a missing entry yields null, which setPhotoPath
        // treats like an empty path.
        setPhotoPath(context.getSharedPreferences("widget_box_pref", 0).getString(
                KeyUtils.buildKey(widgetId, "frame_widget_", "_photo_path"), null));
    }

    // Back from the editor, the home screen's frame (tagged with its item) shows what was saved.
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only ItemInfo tags trigger a reload, so a preview without such a tag keeps whatever was
        // set on it directly.
        if (visibility == VISIBLE && getTag() instanceof ItemInfo) {
            showSavedPhoto((int) ((ItemInfo) getTag()).id);
        }
    }

    /** The photo slot last tapped; -1 for none. */
    public int selectedItem = -1;
}
