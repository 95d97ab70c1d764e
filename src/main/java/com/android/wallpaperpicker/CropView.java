package com.android.wallpaperpicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.io.IOException;

import unnamed.CropState;

/**
 * A crop screen's image with its crop frame: the frame (CropState, in fractions of the image) has
 * the screen's shape, starts as large as the image allows in its middle and moves by dragging; as a
 * click listener of the screen's Set button it sets the framed part as the wallpaper.
 */
public class CropView extends ImageView implements View.OnClickListener {
    public final CropState state = new CropState();
    private final Paint framePaint = new Paint();
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the image with the frame back at its start. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (bitmap == null) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float screen = dm.widthPixels / (float) dm.heightPixels;
        float image = bitmap.getWidth() / (float) bitmap.getHeight();
        float width = screen < image ? screen / image : 1f;
        float height = screen < image ? 1f : image / screen;
        state.left = (1f - width) / 2f;
        state.right = state.left + width;
        state.top = (1f - height) / 2f;
        state.bottom = state.top + height;
        state.locked = true;
        invalidate();
    }

    /** The image as shown, in this view's coordinates. */
    private RectF imageBounds() {
        RectF bounds = new RectF(getDrawable().getBounds());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) {
            RectF image = imageBounds();
            state.bounds = new RectF(image.left + state.left * image.width(), image.top + state.top * image.height(),
                    image.left + state.right * image.width(), image.top + state.bottom * image.height());
            canvas.drawRect(state.bounds, framePaint);
        }
    }

    /** A drag moves the frame, which stays on the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            RectF image = imageBounds();
            float dx = Math.max(-state.left, Math.min(1f - state.right, (event.getX() - lastX) / image.width()));
            float dy = Math.max(-state.top, Math.min(1f - state.bottom, (event.getY() - lastY) / image.height()));
            state.left += dx;
            state.right += dx;
            state.top += dy;
            state.bottom += dy;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Sets the framed part of the image as the wallpaper and closes the screen; says so when it cannot. */
    @Override
    public void onClick(View setButton) {
        Bitmap source = getDrawable() == null ? null : ((BitmapDrawable) getDrawable()).getBitmap();
        // Nothing was decoded (the image is still being read, or the picked file is no image): the wallpaper cannot be set.
        if (source == null) {
            Toast.makeText(getContext(), R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (int) (state.left * source.getWidth()), (int) (state.top * source.getHeight()),
                Math.max(1, (int) ((state.right - state.left) * source.getWidth())), Math.max(1, (int) ((state.bottom - state.top) * source.getHeight())));
        try {
            WallpaperManager.getInstance(getContext()).setBitmap(cropped);
            Toast.makeText(getContext(), R.string.wallpaper_set_done, Toast.LENGTH_SHORT).show();
            ((Activity) getContext()).finish();
        } catch (IOException e) {
            Toast.makeText(getContext(), R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
