/*
 * Serves as one Parcelable.Creator for many unrelated Parcelable types and picks the type by the
 * integer classId fixed in the constructor. createFromParcel switches on that id. Most cases hand
 * the whole Parcel to the type's own Parcel constructor, while ids 11, 12, 21 and 28 read some or
 * all fields here in a fixed order. newArray switches on the same id, so the arrays it returns
 * have the element type that createFromParcel builds. Id 0 yields an ObservableParcelable that
 * wraps a nested parcelable, and any id outside 0 to 28 yields an ObservableByte built from one
 * byte.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableParcelable;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.DefaultWallpaperInfo;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.example.search.model.HotWordInfo;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.liblauncher.clean.model.AndroidAppProcess;
import com.liblauncher.clean.model.AndroidProcess;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.tortadex.LiveEffectItem;
import com.tortadex.newtoncradle.NewtonCradleItem;

import java.util.Objects;

public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Set once at construction. Ids 0 to 28 each select one type in both methods, and every other
     * value, negative ones included, selects ObservableByte.
     */
    public final int classId;

    /**
     * No range check is made, so an id such as 99 is accepted here and later handled as the
     * ObservableByte case.
     */
    public ParcelCreator2(int i) {
        this.classId = i;
    }

    /**
     * Reads start at the parcel's current position and move it forward. If the reads for a type
     * differ in order or count from what was written, every later value in the parcel is shifted.
     */
    public final Object createFromParcel(Parcel in) {
        int i = this.classId;
        // Id 0 skips the switch entirely and is handled after it.
        if (i != 0) {
            switch (i) {
                case 1:
                    return new AndroidAppProcess(in);
                case 2:
                    return new AndroidProcess(in);
                case 3:
                    return new Cgroup(in);
                case 4:
                    return new ChapterTocFrame(in);
                case 5:
                    return new CommentFrame(in);
                case 6:
                    return new ComponentKey(in);
                case 7:
                    return new ControlGroup(in);
                case 8:
                    return new DefaultWallpaperInfo(in);
                case 9:
                    return new DrmInitData(in);
                case 10:
                    return new FillModeCustomItem(in);
                case 11:
                    FreeStyleAppInfo freeStyleAppInfo = new FreeStyleAppInfo();
                    freeStyleAppInfo.position = -1;
                    // Position is the first int read, and a nested ComponentKey follows it. The
                    // ComponentKey is read with that class's own loader so it can be instantiated.
                    freeStyleAppInfo.position = in.readInt();
                    freeStyleAppInfo.componentKey = (ComponentKey) in.readParcelable(ComponentKey.class.getClassLoader());
                    return freeStyleAppInfo;
                case 12:
                    HotWordInfo hotWordInfo = new HotWordInfo();
                    // All nine fields are strings, so a change in read order would not fail but
                    // would quietly put each value into the wrong field. The order must stay word,
                    // url, iconUrl, type, source, label, tag, extra, id.
                    hotWordInfo.word = in.readString();
                    hotWordInfo.url = in.readString();
                    hotWordInfo.iconUrl = in.readString();
                    hotWordInfo.type = in.readString();
                    hotWordInfo.source = in.readString();
                    hotWordInfo.label = in.readString();
                    hotWordInfo.tag = in.readString();
                    hotWordInfo.extra = in.readString();
                    hotWordInfo.id = in.readString();
                    return hotWordInfo;
                case 13:
                    return new IconBackOption(in);
                case 14:
                    return new IconDecOption(in);
                case 15:
                    return new IconMarkBean(in);
                case 16:
                    return new IconShadowOption(in);
                case 17:
                    return new IconShapeOption(in);
                case 18:
                    return new IconStrokeOption(in);
                case 19:
                    return new IcyInfo(in);
                case 20:
                    return new ImageWallpaperInfo(in);
                case 21:
                    // Throws NullPointerException right away if the parcel is null, before any
                    // read.
                    in.getClass();
                    Parcelable readParcelable = in.readParcelable(IntentSender.class.getClassLoader());
                    // The IntentSender must be present. If a null was written in its place,
                    // requireNonNull throws instead of building a request without a sender.
                    Objects.requireNonNull(readParcelable);
                    // Java evaluates arguments left to right, so the Intent and then the two ints
                    // are taken from the parcel in exactly that order after the sender. Swapping
                    // the two readInt calls would swap the flag arguments.
                    return new IntentSenderRequest(
                        (IntentSender) readParcelable,
                        (Intent) in.readParcelable(Intent.class.getClassLoader()),
                        in.readInt(), in.readInt());
                case 22:
                    return new InternalFrame(in);
                case 23:
                    return new LiveEffectItem(in);
                case 24:
                    return new Metadata(in);
                case 25:
                    return new MlltFrame(in);
                case 26:
                    return new Mp4OrientationData(in);
                case 27:
                    return new NetworkWallpaperInfo(in);
                case 28:
                    // The Parcel constructor reads its own share of the parcel first, and three
                    // more values follow it. For example, a byte of 2 makes enabled true, because
                    // any nonzero byte counts as true, then one float sets speed and one int sets
                    // color.
                    NewtonCradleItem newtonCradleItem = new NewtonCradleItem(in);
                    newtonCradleItem.enabled = in.readByte() != 0;
                    newtonCradleItem.speed = in.readFloat();
                    newtonCradleItem.color = in.readInt();
                    return newtonCradleItem;
                // Reached for every id not matched above, for example 29 or -1, and it consumes a
                // single byte.
                default:
                    Object obj = ObservableByte.CREATOR;
                    return new ObservableByte(in.readByte());
            }
        }
        // Only classId 0 reaches this point. It reads one nested parcelable using this class's
        // loader and wraps it, and that parcelable may be null if a null was written.
        Object obj2 = ObservableParcelable.CREATOR;
        return new ObservableParcelable(
            in.readParcelable(ParcelCreator2.class.getClassLoader()));
    }

    /**
     * Uses the same id mapping as createFromParcel, so an array built for id 21 is
     * IntentSenderRequest[size] and can hold what that case returns. A negative size throws
     * NegativeArraySizeException.
     */
    public final Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new ObservableParcelable[size];
            case 1:
                return new AndroidAppProcess[size];
            case 2:
                return new AndroidProcess[size];
            case 3:
                return new Cgroup[size];
            case 4:
                return new ChapterTocFrame[size];
            case 5:
                return new CommentFrame[size];
            case 6:
                return new ComponentKey[size];
            case 7:
                return new ControlGroup[size];
            case 8:
                return new DefaultWallpaperInfo[size];
            case 9:
                return new DrmInitData[size];
            case 10:
                return new FillModeCustomItem[size];
            case 11:
                return new FreeStyleAppInfo[size];
            case 12:
                return new HotWordInfo[size];
            case 13:
                return new IconBackOption[size];
            case 14:
                return new IconDecOption[size];
            case 15:
                return new IconMarkBean[size];
            case 16:
                return new IconShadowOption[size];
            case 17:
                return new IconShapeOption[size];
            case 18:
                return new IconStrokeOption[size];
            case 19:
                return new IcyInfo[size];
            case 20:
                return new ImageWallpaperInfo[size];
            case 21:
                return new IntentSenderRequest[size];
            case 22:
                return new InternalFrame[size];
            case 23:
                return new LiveEffectItem[size];
            case 24:
                return new Metadata[size];
            case 25:
                return new MlltFrame[size];
            case 26:
                return new Mp4OrientationData[size];
            case 27:
                return new NetworkWallpaperInfo[size];
            case 28:
                return new NewtonCradleItem[size];
            // Matches the default branch of createFromParcel, so out-of-range ids get
            // ObservableByte arrays.
            default:
                return new ObservableByte[size];
        }
    }
}
