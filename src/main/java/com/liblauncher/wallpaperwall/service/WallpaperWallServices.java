/*
 * Live wallpaper that redraws whenever it becomes visible or its surface changes. Each draw
 * reloads the photo list and interval saved by WallpaperWallGuideActivity and picks the photo
 * whose time slot covers now. It decodes that photo and scales it to cover the surface, centred.
 * With no photos or a failed decode, the surface is only filled black.
 */
package com.liblauncher.wallpaperwall.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;

import java.io.InputStream;
import java.util.ArrayList;

/** Live wallpaper of the wallpaper wall: shows the wall's photos in turn, one per chosen interval. */
public class WallpaperWallServices extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WallEngine();
    }

    /** The photo due at the given time: the index advances once per interval (ms). */
    public static int photoIndex(long timeMillis, long interval, int count) {
        // Counts whole intervals since the epoch and wraps the count by the number of photos. For
        // example, 7,200,000 ms with a one-hour interval of 3,600,000 is slot 2, and with 3 photos
        // that picks index 2. count must be above zero and interval must be nonzero.
        return (int) ((timeMillis / interval) % count);
    }

    public class WallEngine extends Engine {
        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            draw(holder);
        }

        /** Draws the photo due now, cropped to fill the screen; black when there is none. */
        void draw(SurfaceHolder holder) {
            ArrayList<String> photos = WallpaperWallGuideActivity.loadPhotos(WallpaperWallServices.this);
            Bitmap bitmap = null;
            if (!photos.isEmpty()) {
                String uri = photos.get(photoIndex(System.currentTimeMillis(), WallpaperWallGuideActivity.interval(WallpaperWallServices.this), photos.size()));
                // try-with-resources closes the stream. Any failure while opening or decoding
                // leaves bitmap null, so the black fill is all that gets drawn.
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Canvas canvas = holder.lockCanvas();
            // lockCanvas gives null when the surface is not ready, and the draw is skipped then.
            if (canvas == null) {
                return;
            }
            try {
                canvas.drawColor(Color.BLACK);
                if (bitmap != null) {
                    // The larger of the two ratios makes the image cover the whole canvas,
                    // overflowing on one axis. For example, a 1000x500 image on a 1080x1920 canvas
                    // gives max(1.08, 3.84) = 3.84.
                    float scale = Math.max(canvas.getWidth() / (float) bitmap.getWidth(), canvas.getHeight() / (float) bitmap.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    // Centres the scaled image. In the example it becomes 3840x1920, so the x
                    // offset is (1080-3840)/2 = -1380 and 1380 px are cut off on each side, while
                    // the y offset is 0.
                    matrix.postTranslate((canvas.getWidth() - bitmap.getWidth() * scale) / 2, (canvas.getHeight() - bitmap.getHeight() * scale) / 2);
                    canvas.drawBitmap(bitmap, matrix, null);
                }
            } finally {
                // The finally block posts and unlocks the canvas even when drawing throws.
                // Otherwise the surface would stay locked for later draws.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
