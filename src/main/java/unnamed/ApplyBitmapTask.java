package unnamed;

import android.graphics.Bitmap;

/** Shows a composed switch icon in its holder's image on the UI thread (kind 0 control, 1 notify). */
public final class ApplyBitmapTask implements Runnable {
    public final ImageViewHolder holder;
    public final Bitmap bitmap;
    public final int kind;

    public ApplyBitmapTask(ImageViewHolder holder, Bitmap bitmap, int kind) {
        this.holder = holder;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.holder.imageView.setImageBitmap(this.bitmap);
    }
}
