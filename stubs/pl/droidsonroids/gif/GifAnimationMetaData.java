// Stand-in for android-gif-drawable's GifAnimationMetaData (pl.droidsonroids:android-gif-drawable, not served): a GIF's size, frames and timing.
package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class GifAnimationMetaData implements Parcelable {
    public static final Parcelable.Creator<GifAnimationMetaData> CREATOR = new ParcelCreator(17);

    public GifAnimationMetaData(Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    /** Nothing to write: the stand-in carries no values. */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
