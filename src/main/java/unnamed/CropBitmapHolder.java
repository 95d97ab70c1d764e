package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Working buffers of the frame crop: a size x size canvas, its alpha pixels, and per row the
 * left and right edges of the opaque area.
 */
public final class CropBitmapHolder {
    public final int size;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] pixels;
    public final float[] leftEdges;
    public final float[] rightEdges;

    public CropBitmapHolder(int size) {
        this.size = size;
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        canvas = new Canvas(bitmap);
        pixels = new byte[size * size];
        leftEdges = new float[size];
        rightEdges = new float[size];
    }

    /**
     * Smooths the edges between firstRow and lastRow: walking down, an edge may move outward
     * (direction 1 for left edges, -1 for right) by at most one pixel per row.
     */
    public static void scan(int direction, int firstRow, float[] edges, int lastRow) {
        for (int row = firstRow + 1; row <= lastRow; row++) {
            float limit = edges[row - 1] - direction;
            if (direction > 0 ? edges[row] < limit : edges[row] > limit) {
                edges[row] = limit;
            }
        }
        for (int row = lastRow - 1; row >= firstRow; row--) {
            float limit = edges[row + 1] - direction;
            if (direction > 0 ? edges[row] < limit : edges[row] > limit) {
                edges[row] = limit;
            }
        }
    }
}
