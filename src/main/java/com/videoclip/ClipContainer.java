package com.videoclip;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The frame strip of the video trim screen: the video's frames side by side between a left and a
 * right bar, with the chosen range and the play position over them.
 */
public class ClipContainer extends FrameLayout {
    private final ArrayList<Bitmap> list = new ArrayList<>();
    public int frameCount;
    public int videoDuration;
    public float frameStartX;
    public float frameAreaWidth;
    public int frameWidth;
    public int visibleFrameCount = 10;
    public int totalFramesWidth;
    public float minRangeWidth;
    public long maxClipDuration;
    public int rangeStartX;
    public int rangeEndX;
    public float scrollOffsetX;
    private final LinearLayout strip;
    private final View leftFrameBar;
    private final View rightFrameBar;
    private final View playProgressBar;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView frame = new ImageView(getContext());
            frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.setImageBitmap(list.get(position));
            frame.setLayoutParams(new LinearLayout.LayoutParams(frameWidth, -1));
            return frame;
        }
    };

    public ClipContainer(Context context) {
        super(context);
        int bar = (int) (16 * getResources().getDisplayMetrics().density);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        strip = new LinearLayout(context);
        strip.setPadding(bar, 0, bar, 0);
        scroller.addView(strip, new ViewGroup.LayoutParams(-2, -1));
        addView(scroller, new LayoutParams(-1, -1));
        scroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                scrollOffsetX = x;
                setScrolling(true);
            }
        });
        leftFrameBar = addBar(bar, Color.WHITE);
        rightFrameBar = addBar(bar, Color.WHITE);
        playProgressBar = addBar(bar / 4, Color.YELLOW);
        playProgressBar.setVisibility(View.INVISIBLE);
        // The strip shows the adapter's frames each time they change.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                strip.removeAllViews();
                for (int i = 0; i < adapter.getCount(); i++) {
                    strip.addView(adapter.getView(i, null, strip));
                }
            }
        });
    }

    private View addBar(int width, int color) {
        View bar = new View(getContext());
        bar.setBackgroundColor(color);
        addView(bar, new LayoutParams(width, -1, Gravity.START));
        return bar;
    }

    public ArrayList<Bitmap> getList() {
        return list;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public View getLeftFrameBar() {
        return leftFrameBar;
    }

    public View getRightFrameBar() {
        return rightFrameBar;
    }

    public View getPlayProgressBar() {
        return playProgressBar;
    }

    // The frames begin right of the left bar; the range first spans the whole frame area.
    public void initFramePositions() {
        frameStartX = leftFrameBar.getWidth();
        rangeStartX = (int) frameStartX;
        rangeEndX = getWidth() - rightFrameBar.getWidth();
    }

    // Where the first frame is now, after scrolling the strip.
    public int getFrameFixLeftX() {
        return (int) (frameStartX - scrollOffsetX);
    }

    // The play position stays inside the chosen range.
    public void moveProgressBar(float x, View bar) {
        bar.setTranslationX(Math.max(rangeStartX, Math.min(x, rangeEndX - bar.getWidth())));
    }

    // The bars stand at the two ends of the chosen range.
    public void updateSelection() {
        leftFrameBar.setTranslationX(rangeStartX - leftFrameBar.getWidth());
        rightFrameBar.setTranslationX(rangeEndX);
    }

    // Milliseconds of video at x on the strip; 0 while there are no frames.
    public long timeAt(int x) {
        return totalFramesWidth == 0 ? 0 : (long) (x - getFrameFixLeftX()) * videoDuration / totalFramesWidth;
    }

    /** Set once the frames have been scrolled sideways. */
    public boolean scrolling;

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
