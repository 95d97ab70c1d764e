/*
 * Keeps an ImageSelectorActivity's selection lists in step as images are ticked or unticked, and
 * hands the activity a freshly loaded image list. updateSelection sets the shown count, edits
 * three parallel lists (the activity's selectedImages, the static selectedImageList and
 * cropItems), refreshes the selected-images adapter and always posts handler message 1 after 100
 * ms. setImageList stores the list, then queues a UiTaskRunnable on the UI thread with code 2 when
 * position is 2 and code 3 otherwise.
 */
package unnamed;

import android.os.Handler;

import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;

import java.util.ArrayList;

public final class ImageSelectionUpdater
{
    public final int position;
    public final ImageSelectorActivity activity;
    
    public ImageSelectionUpdater(final ImageSelectorActivity activity, final int position) {
        this.position = position;
        this.activity = activity;
    }
    
    public void updateSelection(final Image image, final boolean selected, final int n) {
        final ImageSelectorActivity activity = this.activity;
        final Handler mHandler = activity.handler;
        final ArrayList<CropBitmapItem> mCropBitmapItems = activity.cropItems;
        activity.setSelectImageCount(n);
        final ArrayList<Image> mResultImages = activity.selectedImages;
        if (selected) {
            mResultImages.add(image);
            ImageSelectorActivity.selectedImageList.add(image);
            mCropBitmapItems.add(new CropBitmapItem(image.path, image.uri));
        }
        else {
            // The index is taken before removal because cropItems is matched to selectedImages by
            // position; e.g. unticking the second of three images also drops crop item 1, and an
            // image not in the list (index -1) removes no crop item.
            final int index = mResultImages.indexOf(image);
            mResultImages.remove(image);
            ImageSelectorActivity.selectedImageList.remove(image);
            if (index >= 0 && index < mCropBitmapItems.size()) {
                mCropBitmapItems.remove(index);
            }
            if (n == 0) {
                mHandler.sendEmptyMessageDelayed(0, 100L);
            }
        }
        activity.selectedAdapter.notifyDataSetChanged();
        activity.selectedRecyclerView.setNestedScrollingEnabled(false);
        mHandler.sendEmptyMessageDelayed(1, 100L);
    }
    
    public void setImageList(final ArrayList list) {
        switch (this.position) {
            default: {
                this.activity.images = list;
                this.activity.runOnUiThread(new UiTaskRunnable(this, 3));
                return;
            }
            case 2: {
                this.activity.images = list;
                this.activity.runOnUiThread(new UiTaskRunnable(this, 2));
                return;
            }
        }
    }
}
