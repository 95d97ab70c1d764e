// Stand-in for android-gif-drawable's GifAnimationMetaData (pl.droidsonroids:android-gif-drawable, not served): a GIF's size, frames and timing.
package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

public final class GifAnimationMetaData implements Parcelable {
    public static final Parcelable.Creator<GifAnimationMetaData> CREATOR = new unnamed.ParcelCreator(17);
    public final int loopCount;
    public final int duration;
    public final int height;
    public final int width;
    public final int imageCount;
    public final long metadataBytesCount;
    public final long pixelsBytesCount;

    public GifAnimationMetaData(Parcel in) {
        loopCount = in.readInt();
        duration = in.readInt();
        height = in.readInt();
        width = in.readInt();
        imageCount = in.readInt();
        metadataBytesCount = in.readLong();
        pixelsBytesCount = in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loopCount);
        dest.writeInt(duration);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(imageCount);
        dest.writeLong(metadataBytesCount);
        dest.writeLong(pixelsBytesCount);
    }
}
