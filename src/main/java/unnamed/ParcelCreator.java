/*
 * Builds many unrelated Parcelable types from one Parcelable.Creator class, choosing the type by
 * the kind code fixed at construction. createFromParcel and newArray switch on the same codes, 0
 * through 28, and both send any other code to ObservableLong, so one instance reads and allocates
 * a matching type. Some cases hand the whole parcel to the type's own constructor, which then
 * decides the field order. The rest read fields here, so their read order must mirror the order in
 * which the type writes them.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;

import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.entry.Image;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.liblauncher.clean.model.Cgroup;
import com.liblauncher.clean.model.ControlGroup;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.wallpaper.DownControl;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class ParcelCreator implements Parcelable.Creator
{
    /**
     * Code that picks the target type. It never changes after construction, so each parcelable
     * type served here needs its own creator instance built with its code.
     */
    public final int kind;
    
    public ParcelCreator(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int kind = this.kind;
        // These hold defaults used by two cases: flag stays false unless the breath-light case
        // reads a nonzero byte, and intent stays null unless the activity-result marker is
        // nonzero.
        boolean flag = false;
        Intent intent = null;
        switch (kind) {
            // Every code outside 0 to 28 lands here, so an unlisted code reads one long into a new
            // ObservableLong rather than throwing.
            default: {
                final long value = parcel.readLong();
                final ObservableLong observableLong = new ObservableLong();
                observableLong.k = value;
                return observableLong;
            }
            case 28: {
                final float value = parcel.readFloat();
                final ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.k = value;
                return observableFloat;
            }
            case 27: {
                // The char travels as an int; the cast keeps the low 16 bits, e.g. 65 becomes 'A'.
                final char c = (char)parcel.readInt();
                final ObservableChar observableChar = new ObservableChar();
                observableChar.k = c;
                return observableChar;
            }
            case 26: {
                final ObservableBoolean observableBoolean = new ObservableBoolean();
                // The boolean travels as an int, and only exactly 1 means true; 0 or 2 both read
                // as false.
                observableBoolean.k = (parcel.readInt() == 1);
                return observableBoolean;
            }
            case 25: {
                return new Mp4TimestampData(parcel);
            }
            case 24: {
                return new Mp4LocationData(parcel);
            }
            case 23: {
                return new MotionPhotoMetadata(parcel);
            }
            case 22: {
                return new MdtaMetadataEntry(parcel);
            }
            case 21: {
                // Reads a count, then that many entries through WidgetConfig's own creator, then
                // the gravity as an enum name, a flag int where any nonzero value means true, an
                // int and a long. Java evaluates arguments left to right, so the constructor call
                // reads the last three in that order. A negative count makes the ArrayList
                // constructor throw, and valueOf throws on a null or unknown name.
                parcel.getClass();
                final int count = parcel.readInt();
                final ArrayList list = new ArrayList<Parcelable>(count);
                for (int i = 0; i != count; ++i) {
                    list.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                final LayoutGravity gravity = LayoutGravity.valueOf(parcel.readString());
                return new LauncherResetConfig(list, gravity, parcel.readInt() != 0, parcel.readInt(), parcel.readLong());
            }
            case 20: {
                // Image fields come in the order path, time, name, size; no uri is read here,
                // unlike in the crop item case.
                final Image image = new Image();
                image.path = parcel.readString();
                image.time = parcel.readLong();
                image.name = parcel.readString();
                image.size = parcel.readLong();
                return image;
            }
            case 19: {
                return new IcyHeaders(parcel);
            }
            case 18: {
                return new IconMaskOption(parcel);
            }
            case 17: {
                return new GifAnimationMetaData(parcel);
            }
            case 16: {
                return new GeobFrame(parcel);
            }
            case 15: {
                return new EventMessage(parcel);
            }
            case 14: {
                return new DownloadRequest(parcel);
            }
            case 13: {
                // Reads four ints in the fixed order state, progress, downloaded, total.
                final DownControl downControl = new DownControl();
                downControl.state = parcel.readInt();
                downControl.progress = parcel.readInt();
                downControl.downloaded = parcel.readInt();
                downControl.total = parcel.readInt();
                return downControl;
            }
            case 12: {
                // The wallpaper constructor consumes its own leading fields first, and the rest
                // follow here. attributions is set to a fresh list that readStringList then fills
                // in place. After it come placement, the action URL, the collection id and the two
                // action resource ints, in that order.
                final CurrentWallpaperInfoVN currentWallpaperInfoVN = new CurrentWallpaperInfoVN(parcel);
                final ArrayList<String> attributions = new ArrayList<String>();
                currentWallpaperInfoVN.attributions = attributions;
                parcel.readStringList(attributions);
                currentWallpaperInfoVN.placement = parcel.readInt();
                currentWallpaperInfoVN.actionUrl = parcel.readString();
                currentWallpaperInfoVN.collectionId = parcel.readString();
                currentWallpaperInfoVN.actionLabelRes = parcel.readInt();
                currentWallpaperInfoVN.actionIconRes = parcel.readInt();
                return currentWallpaperInfoVN;
            }
            case 11: {
                // Fields come as path, crop path, a cropped byte where any nonzero value means
                // true, and a Uri parcelable read with a null class loader, which selects the
                // default loader.
                final CropBitmapItem cropBitmapItem = new CropBitmapItem();
                cropBitmapItem.path = parcel.readString();
                cropBitmapItem.cropPath = parcel.readString();
                cropBitmapItem.cropped = (parcel.readByte() != 0);
                cropBitmapItem.uri = (Uri)parcel.readParcelable(null);
                return cropBitmapItem;
            }
            case 10: {
                return new ControlGroup(parcel);
            }
            case 9: {
                return new ChapterFrame(parcel);
            }
            case 8: {
                return new Cgroup(parcel);
            }
            case 7: {
                // After whatever the constructor reads, the layout is a color int array, then
                // size, brightness and duration, then an enabled byte. Each read replaces the
                // value assigned just above. enabled uses the shared flag, so it is true only for
                // a nonzero byte.
                final BreathLightItem breathLightItem = new BreathLightItem(parcel);
                breathLightItem.duration = 4000;
                breathLightItem.size = 32;
                breathLightItem.brightness = 0.8f;
                breathLightItem.colors = parcel.createIntArray();
                breathLightItem.size = parcel.readInt();
                breathLightItem.brightness = parcel.readFloat();
                breathLightItem.duration = parcel.readInt();
                if (parcel.readByte() != 0) {
                    flag = true;
                }
                breathLightItem.enabled = flag;
                return breathLightItem;
            }
            case 6: {
                return new BinaryFrame(parcel);
            }
            case 5: {
                // After the constructor's own reads, packageName, resourceId and thumbnailId
                // follow in that order.
                final AppResourceWallpaperInfo appResourceWallpaperInfo = new AppResourceWallpaperInfo(parcel);
                appResourceWallpaperInfo.packageName = parcel.readString();
                appResourceWallpaperInfo.resourceId = parcel.readInt();
                appResourceWallpaperInfo.thumbnailId = parcel.readInt();
                return appResourceWallpaperInfo;
            }
            case 4: {
                // The string comes before the int in the parcel but is the second constructor
                // argument, so it is read into a local first. The getClass call makes a null
                // string throw NullPointerException before the int is read.
                final String readString = parcel.readString();
                readString.getClass();
                return new AppInfoTable(parcel.readInt(), readString);
            }
            case 3: {
                return new ApicFrame(parcel);
            }
            case 2: {
                return new AndroidProcess(parcel);
            }
            case 1: {
                return new AndroidAppProcess(parcel);
            }
            case 0: {
                // The layout is the result code, then an int marker where a nonzero value means an
                // Intent follows, read through Intent.CREATOR; e.g. a code followed by 0 yields a
                // result with a null intent, and nothing more is read.
                parcel.getClass();
                final int resultCode = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, intent);
            }
        }
    }
    
    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            default: {
                return new ObservableLong[n];
            }
            case 28: {
                return new ObservableFloat[n];
            }
            case 27: {
                return new ObservableChar[n];
            }
            case 26: {
                return new ObservableBoolean[n];
            }
            case 25: {
                return new Mp4TimestampData[n];
            }
            case 24: {
                return new Mp4LocationData[n];
            }
            case 23: {
                return new MotionPhotoMetadata[n];
            }
            case 22: {
                return new MdtaMetadataEntry[n];
            }
            case 21: {
                return new LauncherResetConfig[n];
            }
            case 20: {
                return new Image[n];
            }
            case 19: {
                return new IcyHeaders[n];
            }
            case 18: {
                return new IconMaskOption[n];
            }
            case 17: {
                return new GifAnimationMetaData[n];
            }
            case 16: {
                return new GeobFrame[n];
            }
            case 15: {
                return new EventMessage[n];
            }
            case 14: {
                return new DownloadRequest[n];
            }
            case 13: {
                return new DownControl[n];
            }
            case 12: {
                return new CurrentWallpaperInfoVN[n];
            }
            case 11: {
                return new CropBitmapItem[n];
            }
            case 10: {
                return new ControlGroup[n];
            }
            case 9: {
                return new ChapterFrame[n];
            }
            case 8: {
                return new Cgroup[n];
            }
            case 7: {
                return new BreathLightItem[n];
            }
            case 6: {
                return new BinaryFrame[n];
            }
            case 5: {
                return new AppResourceWallpaperInfo[n];
            }
            case 4: {
                return new AppInfoTable[n];
            }
            case 3: {
                return new ApicFrame[n];
            }
            case 2: {
                return new AndroidProcess[n];
            }
            case 1: {
                return new AndroidAppProcess[n];
            }
            case 0: {
                return new ActivityResult[n];
            }
        }
    }
}
