/*
 * One listener class serves several buttons on the image selector screen, and the action code
 * fixed at construction picks the behaviour in onClick. Action 0 moves the previewed image into
 * the selection, action 1 confirms, action 2 cancels, and any other code checks the selection size
 * before it confirms. Every branch reads or changes state held by the ImageSelectorActivity passed
 * in, including its static selectedImageList.
 */
package unnamed;

import android.view.View;

import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.ImageSelectorActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class ImageSelectorClickListener implements View.OnClickListener {
    public final int action;
    public final ImageSelectorActivity activity;

    public ImageSelectorClickListener(ImageSelectorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageSelectorActivity activity = this.activity;
                // A full selection takes no more photos.
                if (activity.selectedImages.size() >= activity.maxCount) {
                    return;
                }
                // The preview is closed first, and then the same image is added to three
                // collections: the instance list, the static shared list, and cropItems. These
                // three must stay in step with each other.
                activity.closePreview(activity.previewView);
                activity.selectedImages.add(activity.previewImage);
                ImageSelectorActivity.selectedImageList.add(activity.previewImage);
                activity.cropItems.add(new CropBitmapItem(activity.previewImage.path, activity.previewImage.uri));
                activity.setSelectImageCount(activity.selectedImages.size());
                activity.selectedAdapter.notifyDataSetChanged();
                activity.selectedRecyclerView.setNestedScrollingEnabled(false);
                // Message 1 is queued on the activity's handler 100 ms later, after the adapter
                // refresh above.
                activity.handler.sendEmptyMessageDelayed(1, 100L);
                // 8 is View.GONE, so the select button is removed from the layout until something
                // shows it again.
                activity.selectButton.setVisibility(8);
                return;
            case 1:
                ArrayList list = ImageSelectorActivity.selectedImageList;
                this.activity.confirmSelection();
                return;
            case 2:
                ArrayList list2 = ImageSelectorActivity.selectedImageList;
                this.activity.cancelSelection();
                return;
            default:
                ImageSelectorActivity activity2 = this.activity;
                ArrayList list3 = activity2.selectedImages;
                // Confirmation goes ahead only if the list is non-null and either exactCount is
                // set with size equal to maxCount, or exactCount is off with at least one image.
                // For example, exactCount true, maxCount 3 and size 2 fall into the toast branch.
                if (list3 == null || (!(activity2.exactCount && list3.size() == activity2.maxCount) && (activity2.exactCount || list3.size() < 1))) {
                    // When maxCount is 1, the single-photo toast always wins, whatever exactCount
                    // says.
                    if (activity2.maxCount == 1) {
                        OffsetHelper.makeToast(activity2, 0, activity2.getResources().getString(R.string.toast_select_photo_not_enough)).show();
                        return;
                    } else if (!activity2.exactCount) {
                        OffsetHelper.makeToast(activity2, 0, activity2.getResources().getString(R.string.toast_select_at_least_1_photo)).show();
                        return;
                    } else {
                        OffsetHelper.makeToast(activity2, 0, activity2.getResources().getString(R.string.toast_select_photos_not_enough, Integer.valueOf(activity2.maxCount))).show();
                        return;
                    }
                }
                activity2.confirmSelection();
                return;
        }
    }
}
