package unnamed;

import android.graphics.Bitmap;

/** Runs a step with two values on the UI thread; kind 7 shows the search switch icon in its holder. */
public final class PairTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((ImageViewHolder) this.first).imageView.setImageBitmap((Bitmap) this.second);
    }
}
