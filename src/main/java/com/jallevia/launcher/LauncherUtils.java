package com.jallevia.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Helpers for the home screen's icons. */
public final class LauncherUtils {
    /**
     * The most common colour of the bitmap by hue: opaque, not too grey pixels are counted in 36
     * hue buckets of 10 degrees, and the average colour of the fullest bucket is returned
     * (white when no pixel counts).
     */
    public static int findDominantColorByHue(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.max(width, height) / 48);
        int[] counts = new int[36];
        long[][] sums = new long[36][3];
        float[] hsv = new float[3];
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                Color.colorToHSV(pixel, hsv);
                if (hsv[1] < 0.2f || hsv[2] < 0.2f) {
                    continue;
                }
                int bucket = Math.min(35, (int) (hsv[0] / 10f));
                counts[bucket]++;
                sums[bucket][0] += Color.red(pixel);
                sums[bucket][1] += Color.green(pixel);
                sums[bucket][2] += Color.blue(pixel);
            }
        }
        int best = -1;
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0 && (best < 0 || counts[i] > counts[best])) {
                best = i;
            }
        }
        if (best < 0) {
            return Color.WHITE;
        }
        int n = counts[best];
        return Color.rgb((int) (sums[best][0] / n), (int) (sums[best][1] / n), (int) (sums[best][2] / n));
    }
}
