// Stand-in for media3 extractor's MotionPhotoMetadata (androidx.media3, not served): where a motion photo holds its photo and video.
package androidx.media3.extractor.metadata.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import unnamed.ParcelCreator;

public final class MotionPhotoMetadata implements Metadata.Entry {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new ParcelCreator(23);

    public MotionPhotoMetadata(Parcel in) {
    }
}
