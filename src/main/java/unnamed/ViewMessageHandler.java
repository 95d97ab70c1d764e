/*
 * Routes Handler messages to one of several screens or services, chosen by the type fixed at
 * construction. The target is cast to the matching class, and message.what picks the action. The
 * cases cover dialog buttons, media progress in the control panel, feedback upload and broadcast,
 * counters and scrolling in the image and video pickers, the theme list's empty state, and video
 * clip progress. In every type except 5, unrecognized what values are ignored; type 5 refreshes on
 * any message.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.feedback_client.GetFeedBackService;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.model.x.launcher.R;
import com.videoclip.VideoClipActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewMessageHandler extends Handler {
    public final int type;
    /**
     * Not final: the no-argument constructor leaves it null, so it must be assigned before
     * messages arrive.
     */
    public Object target;

    /**
     * Builds a type 0 handler, which expects target to hold a WeakReference to the dialog.
     */
    public ViewMessageHandler() {
        this.type = 0;
    }

    public ViewMessageHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                int dialogWhat = message.what;
                // -1, -2 and -3 are DialogInterface's positive, negative and neutral button ids.
                // The listener in message.obj receives the dialog from the weak reference, or null
                // if it was already collected. A what of 1 dismisses the dialog carried in
                // message.obj.
                if (dialogWhat == -3 || dialogWhat == -2 || dialogWhat == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                } else if (dialogWhat != 1) {
                    return;
                } else {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                }
            case 1:
                ControlCenterPanel panel = (ControlCenterPanel) this.target;
                // Updates only for what 0, while the media layout is visible and a remote
                // controller exists.
                if (message.what != 0 || panel.mediaLayout.getVisibility() != View.VISIBLE || panel.remoteController == null) {
                    return;
                }
                Long duration = panel.mediaDuration;
                // A null or non-positive duration skips the update, which also keeps the division
                // below from dividing by zero.
                if (duration == null || duration.longValue() <= 0) {
                    return;
                }
                long estimatedMediaPosition = panel.remoteController.getEstimatedMediaPosition();
                // Progress is applied only while tracking is on and the estimated position is not
                // negative.
                if (!panel.trackingProgress || estimatedMediaPosition < 0) {
                    return;
                }
                // The bar is scaled by 255 over the duration: position 30000 ms of a 120000 ms
                // track gives 30000 * 255 / 120000 = 63. A position of exactly 0 shows --:--
                // instead of a formatted time.
                panel.mediaProgressBar.setProgress((int) ((estimatedMediaPosition * 255) / panel.mediaDuration.longValue()));
                panel.mediaTimeText.setText(estimatedMediaPosition > 0 ? ControlCenterPanel.formatTime(estimatedMediaPosition) : "--:--");
                return;
            case 2:
                GetFeedBackService getFeedBackService = (GetFeedBackService) this.target;
                int feedbackWhat = message.what;
                // For what 1, pending feedback is uploaded on a new thread, or the service stops
                // when there is none. For what 2, the stored data is broadcast only to this app's
                // package, and nothing is sent when the data is null or empty.
                if (feedbackWhat != 1) {
                    if (feedbackWhat == 2) {
                        Intent intent = new Intent(GetFeedBackService.ACTION_FEEDBACK_UPDATED);
                        String str = getFeedBackService.feedbackData;
                        if (str == null || str.equals("")) {
                            return;
                        }
                        intent.putExtra("data", getFeedBackService.feedbackData);
                        intent.setPackage(getFeedBackService.getPackageName());
                        getFeedBackService.sendBroadcast(intent);
                        return;
                    }
                    return;
                } else if (!TextUtils.isEmpty(getFeedBackService.feedbackData)) {
                    new Thread(new FeedbackTask(this)).start();
                    return;
                } else {
                    getFeedBackService.stopSelf();
                    return;
                }
            case 3:
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.target;
                super.handleMessage(message);
                int imageWhat = message.what;
                if (imageWhat == 0) {
                    ArrayList arrayList = imageSelectorActivity.selectedImages;
                    // The counter text is reset to zero of maxCount only when the selection list
                    // exists and is empty.
                    if (arrayList == null || arrayList.size() != 0) {
                        return;
                    }
                    imageSelectorActivity.selectCountText.setText(imageSelectorActivity.getResources().getString(R.string.image_select_text, 0, Integer.valueOf(imageSelectorActivity.maxCount)));
                    return;
                } else if (imageWhat != 1) {
                    return;
                } else {
                    // Scrolls to the last selected item; max keeps the position at 0 when the
                    // adapter is empty.
                    imageSelectorActivity.selectedRecyclerView.scrollToPosition(Math.max(0, imageSelectorActivity.selectedAdapter.getItemCount() - 1));
                    return;
                }
            case 4:
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) this.target;
                if (message.what != 7) {
                    return;
                }
                // what 7 shows either the empty view or the content view, depending on whether
                // themeList has items, and refreshes the adapter only when one is set.
                if (newThemeTabActivity.themeList.size() == 0) {
                    newThemeTabActivity.contentView.setVisibility(View.GONE);
                    newThemeTabActivity.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                newThemeTabActivity.contentView.setVisibility(View.VISIBLE);
                newThemeTabActivity.emptyView.setVisibility(View.GONE);
                RecyclerView.Adapter<?> themeAdapter = newThemeTabActivity.adapter;
                if (themeAdapter != null) {
                    themeAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                // getClass() throws on a null message before the progress refresh.
                message.getClass();
                super.handleMessage(message);
                ((VideoClipActivity) this.target).refreshProgress();
                return;
            default:
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) this.target;
                super.handleMessage(message);
                int videoWhat = message.what;
                if (videoWhat == 0) {
                    ArrayList arrayList2 = videoSelectorActivity.selectedVideos;
                    if (arrayList2 == null || arrayList2.size() != 0) {
                        return;
                    }
                    // Video version of the counter reset, using maxSelectCount as the limit.
                    videoSelectorActivity.selectCountText.setText(videoSelectorActivity.getResources().getString(R.string.image_select_text_video, 0, Integer.valueOf(videoSelectorActivity.maxSelectCount)));
                    return;
                } else if (videoWhat != 1) {
                    return;
                } else {
                    // Unlike type 3, the scroll target comes from the static videoList size rather
                    // than the adapter's item count.
                    ArrayList arrayList3 = VideoSelectorActivity.videoList;
                    videoSelectorActivity.selectedRecyclerView.scrollToPosition(Math.max(0, arrayList3.size() - 1));
                    return;
                }
        }
    }
}
