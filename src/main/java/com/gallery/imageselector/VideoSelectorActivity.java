/*
 * onCreate reads the limit, empties the static videoList, and builds three parts: a bar whose
 * three buttons carry their index as a tag for onBarClick, a strip naming the chosen videos, and
 * the VideoAdapter list. loadVideos runs on a new thread, and its list replaces videos on the main
 * thread before the list is refreshed. Each tick goes through select(), which keeps selectedVideos
 * and videoList in step and updates the counter and the strip. Done passes the ticked videos' Uris
 * to deliverSelection, and the result of More's picker is handed to a BinderHolder.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BinderHolder;
import unnamed.TextRowAdapter;
import unnamed.ViewMessageHandler;

/**
 * Picks videos, at most maxSelectCount: the media store's videos newest first, each with a check
 * box, the strip of chosen ones and Cancel / Done; the chosen ones go back to the caller as a list
 * of Uris. More opens the system's picker for one video.
 */
public class VideoSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    // The chosen videos of the running picker.
    public static final ArrayList videoList = new ArrayList();
    /**
     * Holds the videos ticked here, in the order ticked; select() mirrors them into the static
     * videoList.
     */
    public final ArrayList selectedVideos = new ArrayList();
    public int maxSelectCount;
    /**
     * Starts empty, not null, so the list shows no rows until loading ends.
     */
    public ArrayList<Image> videos = new ArrayList<>();
    public TextView selectCountText;
    public RecyclerView recyclerView;
    public RecyclerView selectedRecyclerView;
    // Message 0: the selection was emptied, so the counter starts again from 0; 1: the strip of
    // chosen videos scrolls to its end.
    public final ViewMessageHandler handler = new ViewMessageHandler(this, 6);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the image picker's key and is 1 when the caller sets none.
        maxSelectCount = getIntent().getIntExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, 1);
        // The static list outlives the activity, so a previous picker's videos are dropped first.
        videoList.clear();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        selectCountText = new TextView(this);
        selectCountText.setText(getString(R.string.image_select_text_video, 0, maxSelectCount));
        bar.addView(selectCountText, new LinearLayout.LayoutParams(0, -2, 1));
        String[] labels = {getString(android.R.string.cancel), getString(R.string.video_select_more), getString(android.R.string.ok)};
        for (int i = 0; i < labels.length; i++) {
            TextView button = new TextView(this);
            button.setText(labels[i]);
            // The tag carries the button's index to onBarClick.
            button.setTag(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBarClick((Integer) view.getTag());
                }
            });
            bar.addView(button);
        }
        selectedRecyclerView = new RecyclerView(this);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedRecyclerView.setAdapter(new TextRowAdapter(selectedVideos) {
            @Override
            public CharSequence label(Object item) {
                return ((Image) item).name;
            }
        });
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoAdapter());
        root.addView(bar);
        root.addView(selectedRecyclerView);
        root.addView(recyclerView);
        setContentView(root);
        // The media store query runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Image> list = loadVideos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole list is swapped in on the main thread, where the adapter reads
                        // videos, so a bind never sees a list that is still being filled.
                        videos = list;
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    // The media store's videos, newest first.
    ArrayList<Image> loadVideos() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ArrayList<Image> list = new ArrayList<>();
        // Columns are read by index: 0 is the path, 1 the display name, 2 the date added and 3 the
        // row id. Rows come oldest first and are reversed below.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{"_data", "_display_name", "date_added", "_id"}, null, null, "date_added")) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // Each Uri is the collection's Uri with the row id appended, so id 42 gives the
                // video's content Uri ending in /42.
                list.add(new Image(cursor.getString(0), cursor.getLong(2), cursor.getString(1), 1L, ContentUris.withAppendedId(uri, cursor.getLong(3))));
            }
        } catch (RuntimeException e) {
            // an unreadable store leaves the list empty
        }
        // Dates 100, 200 and 300 come back as 300, 200 and 100.
        Collections.reverse(list);
        return list;
    }

    // 0 Cancel, 1 More (the system's picker), 2 Done.
    void onBarClick(int button) {
        if (button == 0) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (button == 1) {
            // Uses request code 1; the answer arrives in onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1);
        } else {
            // Uris keep the order ticked; with none ticked, Done still returns RESULT_OK with an
            // empty list.
            ArrayList<Uri> uris = new ArrayList<>();
            for (Object video : selectedVideos) {
                uris.add(((Image) video).uri);
            }
            deliverSelection(uris);
        }
    }

    // The video picked in the system's picker is the result; none closes the selector.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one without data, passes null.
        new BinderHolder(this, 0).onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
    }

    public void deliverSelection(ArrayList<Uri> uris) {
        // The result carries the Uris under EXTRA_RESULT as a parcelable list.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, uris));
        finish();
    }

    // Ticks or unticks a video; no more than maxSelectCount can be chosen.
    void select(Image video, CheckBox box) {
        // The click has already toggled the box, so isChecked() gives its new state, and at the
        // limit a tick is undone at once. With maxSelectCount 1 and one video chosen, ticking
        // another leaves both lists as they were.
        if (box.isChecked() && selectedVideos.size() >= maxSelectCount) {
            box.setChecked(false);
            return;
        }
        // Both lists change together, so videoList tracks what this screen has ticked.
        if (box.isChecked()) {
            selectedVideos.add(video);
            videoList.add(video);
        } else {
            selectedVideos.remove(video);
            videoList.remove(video);
        }
        // With 2 chosen of 5, the string is filled with 2 and 5.
        selectCountText.setText(getString(R.string.image_select_text_video, selectedVideos.size(), maxSelectCount));
        selectedRecyclerView.getAdapter().notifyDataSetChanged();
        // Sends message 0 when the last tick was removed and 1 otherwise, each after 100 ms;
        // ticking the first video sends 1.
        handler.sendEmptyMessageDelayed(selectedVideos.isEmpty() ? 0 : 1, 100L);
    }

    // The videos, a name and a check box each.
    final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, -2, 1));
            row.addView(new CheckBox(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Image video = videos.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(video.name);
            final CheckBox box = (CheckBox) row.getChildAt(1);
            // Rows are reused, so the box is set from selectedVideos on each bind instead of being
            // left as an earlier video's.
            box.setChecked(selectedVideos.contains(video));
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(video, box);
                }
            });
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
