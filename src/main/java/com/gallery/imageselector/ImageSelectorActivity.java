/*
 * Builds its screen in code: a bar with Cancel, the counter and Done; a hidden preview with a
 * Select button; a horizontal strip over selectedImages; and the full list over images. A
 * TaskRunnable4 (case 9) fills the list on a new thread, and prepare() then refreshes it. Ticking
 * a box hands the photo, its new state and the count it would reach to selectionUpdater, not to
 * selectedImages directly. confirmSelection turns selectedImages into paths, and cancelSelection
 * empties the static list.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ImageSelectionUpdater;
import unnamed.ImageSelectorClickListener;
import unnamed.MultiScrollListener;
import unnamed.TaskRunnable4;
import unnamed.ViewMessageHandler;

/**
 * Photo picker: the media store's photos newest first, a preview of the tapped one, the strip of
 * chosen ones, and Cancel / Done. The result holds the chosen paths in order.
 */
public class ImageSelectorActivity extends Activity {
    /**
     * These are the intent keys: the most photos that may be chosen (default 1), a flag read into
     * exactCount, and the result's list of paths.
     */
    public static final String EXTRA_MAX_COUNT = "max_select_count";
    public static final String EXTRA_EXACT_COUNT = "exact_count";
    public static final String EXTRA_RESULT = "select_result";
    // The chosen photos of the running picker, kept for the screens that follow it.
    public static final ArrayList<Image> selectedImageList = new ArrayList<>();

    /**
     * Holds the photos chosen here, in the order chosen; the strip, the check boxes, the preview's
     * Select button and confirmSelection all read it.
     */
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    public final ArrayList<CropBitmapItem> cropItems = new ArrayList<>();
    /**
     * Stays null until the load finishes; getItemCount counts that as 0 rows.
     */
    public ArrayList images;
    public int maxCount;
    public boolean exactCount;
    public Image previewImage;
    public View previewView;
    public ImageView previewImageView;
    public View selectButton;
    public TextView selectCountText;
    public RecyclerView recyclerView;
    public RecyclerView selectedRecyclerView;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> selectedAdapter;
    public ImageSelectionUpdater selectionUpdater;
    // Message 0: the selection was emptied, so the counter starts again from 0; 1: the strip of
    // chosen photos scrolls to its end.
    public final Handler handler = new ViewMessageHandler(this, 3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read before setSelectImageCount below, which formats maxCount into the
        // counter.
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        exactCount = getIntent().getBooleanExtra(EXTRA_EXACT_COUNT, false);
        // The static list outlives the activity, so a previous picker's photos are dropped before
        // this one starts.
        selectedImageList.clear();
        selectionUpdater = new ImageSelectionUpdater(this, 3);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = new TextView(this);
        cancel.setText(android.R.string.cancel);
        // Cancel and Done are wired through ImageSelectorClickListener with codes 2 and 3, and
        // Select with code 0.
        cancel.setOnClickListener(new ImageSelectorClickListener(this, 2));
        selectCountText = new TextView(this);
        TextView done = new TextView(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ImageSelectorClickListener(this, 3));
        bar.addView(cancel);
        bar.addView(selectCountText, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(done);
        FrameLayout preview = new FrameLayout(this);
        previewImageView = new ImageView(this);
        preview.addView(previewImageView);
        TextView select = new TextView(this);
        select.setText(R.string.image_select_add);
        select.setOnClickListener(new ImageSelectorClickListener(this, 0));
        preview.addView(select);
        // The preview stays hidden until selectImage shows it.
        preview.setVisibility(View.GONE);
        previewView = preview;
        selectButton = select;
        selectedRecyclerView = new RecyclerView(this);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new ImageAdapter(false);
        selectedRecyclerView.setAdapter(selectedAdapter);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImageAdapter(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MultiScrollListener(this, 2));
        root.addView(bar);
        root.addView(preview);
        root.addView(selectedRecyclerView);
        root.addView(recyclerView);
        setContentView(root);
        // This needs selectCountText to exist, so it runs after the bar is built; it shows 0 of
        // maxCount.
        setSelectImageCount(0);
        // The media store's photos are read off the main thread (TaskRunnable4 case 9).
        new Thread(new TaskRunnable4(9, selectionUpdater, this)).start();
    }

    // Shows the loaded photos in the list.
    public static void prepare(ImageSelectorActivity activity) {
        // The adapter reads images on each bind, so one full refresh shows the whole loaded list.
        activity.adapter.notifyDataSetChanged();
    }

    // Opens the preview of one photo; Select is offered while it is not chosen yet.
    public void selectImage(Image image) {
        previewImage = image;
        previewImageView.setImageURI(image.uri);
        // A photo that is already chosen gets no Select button, so it cannot be added twice from
        // the preview.
        selectButton.setVisibility(selectedImages.contains(image) ? View.GONE : View.VISIBLE);
        previewView.setVisibility(View.VISIBLE);
    }

    public void closePreview(View view) {
        view.setVisibility(View.GONE);
    }

    public void setSelectImageCount(int count) {
        // The string takes the count and the limit; 2 chosen of 5 fills it with 2 and 5.
        selectCountText.setText(getString(R.string.image_select_text, count, maxCount));
    }

    public void confirmSelection() {
        // Paths keep the order of selectedImages; with none chosen, the result is still RESULT_OK
        // with an empty list.
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : selectedImages) {
            paths.add(image.path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    public void cancelSelection() {
        // The list is emptied so that screens reading it see nothing chosen after a cancel.
        selectedImageList.clear();
        setResult(RESULT_CANCELED);
        finish();
    }

    // The photo list (with a check box each) or the strip of chosen photos.
    final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * True for the full list, whose rows carry a check box as child 1; false for the strip,
         * whose rows hold only the thumbnail.
         */
        final boolean all;

        ImageAdapter(boolean all) {
            this.all = all;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(200, 200));
            if (all) {
                row.addView(new CheckBox(parent.getContext()));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Image image = (Image) (all ? images.get(position) : selectedImages.get(position));
            ViewGroup row = (ViewGroup) holder.itemView;
            ((ImageView) row.getChildAt(0)).setImageURI(image.uri);
            // Tapping a thumbnail in either list opens the preview.
            row.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImage(image);
                }
            });
            if (all) {
                CheckBox box = (CheckBox) row.getChildAt(1);
                // Rows are reused, so the box is set from selectedImages on every bind instead of
                // keeping an earlier photo's state.
                box.setChecked(selectedImages.contains(image));
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No more than maxCount photos can be chosen.
                        if (box.isChecked() && selectedImages.size() >= maxCount) {
                            // The click has already ticked the box, so it is unticked again and
                            // nothing is passed on.
                            box.setChecked(false);
                            return;
                        }
                        // The box already shows its new state, so the count passed is the one it
                        // leads to: with 3 chosen, a tick passes 4 and an untick passes 2.
                        selectionUpdater.updateSelection(image, box.isChecked(), selectedImages.size() + (box.isChecked() ? 1 : -1));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return all ? (images == null ? 0 : images.size()) : selectedImages.size();
        }
    }

    /** The panel under the grid, hidden by sliding it down; the dimming mask shown while previewing. */
    public View bottomPanel;
    public View maskView;
    public boolean maskShowing;

    /** Moving the photo list closes an open preview. */
    public static void onListScrolled(ImageSelectorActivity activity) {
        // Only an open preview is closed; scrolling while it is hidden does nothing.
        if (activity.previewView.getVisibility() == View.VISIBLE) {
            activity.closePreview(activity.previewView);
        }
    }
}
