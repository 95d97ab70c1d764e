/*
 * Rebuilds one of many Parcelable types from a Parcel, with the type fixed by the kind given at
 * construction. createFromParcel and newArray switch on the same kind values, so both must change
 * together when a case is added. Most cases hand the Parcel to the type's own constructor, while
 * others read fields inline in a fixed order that must match how the object was written. Kind 18
 * and every unmatched kind decode SafeParcel-encoded objects by field id instead of by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.media3.common.StreamKey;
import androidx.media3.container.XmpData;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.liblauncher.clean.model.ProcFile;
import com.liblauncher.clean.model.Stat;
import com.liblauncher.clean.model.Statm;
import com.liblauncher.clean.model.Status;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.wallpaper.DownControl;
import com.tortadex.wallpaper.WallpaperItem;

public final class ParcelCreator3 implements Parcelable.Creator {

    /**
     * Set once per creator; 0 to 18 map to specific types and every other value, including
     * negatives, falls to ParcelableBytes.
     */
    public final int kind;

    public ParcelCreator3(final int kind) {
        this.kind = kind;
    }

    /**
     * Reads must consume exactly what the writer produced, in the same order; one read out of step
     * shifts every later field and yields wrong values or an exception.
     */
    public final Object createFromParcel(final Parcel in) {
        switch (this.kind) {
            case 0:
                Object creator = ObservableDouble.CREATOR;
                // ObservableDouble is built with its no-argument constructor and the single double
                // is stored straight into its field k.
                double it = in.readDouble();
                ObservableDouble $this$apply = new ObservableDouble();
                $this$apply.k = it;
                return $this$apply;
            case 1:
                Object creator2 = ObservableInt.CREATOR;
                // Same pattern for ObservableInt: one int read and stored into field k.
                int it2 = in.readInt();
                ObservableInt $this$apply2 = new ObservableInt();
                $this$apply2.k = it2;
                return $this$apply2;
            case 2:
                // The double becomes the head state record; when a current snapshot exists, a
                // second record with the same value and policy 1 is chained as its previous
                // record, and only then is the record attached to state.b.
                double value = in.readDouble();
                ParcelableSnapshotMutableDoubleState state = new ParcelableSnapshotMutableDoubleState();
                DoubleStateRecord record = new DoubleStateRecord(value);
                if (SnapshotSupport.instance.currentSnapshot() != null) {
                    SnapshotRecord value_ = new DoubleStateRecord(value);
                    value_.policy = 1;
                    record.previous = value_;
                }
                state.b = record;
                return state;
            case 3:
                return new ParcelableSnapshotMutableIntState(in.readInt());
            case 4:
                return new PrivFrame(in);
            case 5:
                return new ProcFile(in);
            case 6:
                var item = new RGBLightGLItem(in);
                item.topCornerRadius = 30;
                item.bottomCornerRadius = 30;
                item.lineWidth = 20;
                item.notchEnabled = false;
                item.notchTopWidth = 300;
                item.notchBottomWidth = 300;
                item.notchHeight = 100;
                item.notchTopRadius = 50;
                item.notchBottomRadius = 50;
                item.holeEnabled = false;
                item.breathEnabled = false;
                item.duration = 3000;

                // The parcel never carries holeEnabled or duration, so they keep false and 3000;
                // every other default set above is overwritten here. These reads follow whatever
                // the constructor consumed and must match the writer's order exactly.
                item.style = in.readInt();
                item.colors = in.createIntArray();

                item.speed = in.readInt();
                item.topCornerRadius = in.readInt();
                item.bottomCornerRadius = in.readInt();
                item.lineWidth = in.readInt();
                item.breathEnabled = in.readByte() != 0;
                item.notchEnabled = in.readByte() != 0;
                item.notchTopWidth = in.readInt();
                item.notchBottomWidth = in.readInt();
                item.notchHeight = in.readInt();
                item.notchTopRadius = in.readInt();
                item.notchBottomRadius = in.readInt();
                item.enabled = in.readByte() != 0;
                // The setting screen reads the same values under its own names.
                item.borderType = item.style;
                item.cycleTime = item.speed;
                item.borderWidth = item.lineWidth;
                item.topRadius = item.topCornerRadius;
                item.bottomRadius = item.bottomCornerRadius;
                item.enableBreath = item.breathEnabled;
                item.enableNotch = item.notchEnabled;
                return item;
            case 7:
                return new Requirements(in.readInt());
            case 8:
                return new SmtaMetadataEntry(in);
            case 9:
                // SpliceNullCommand carries no data, so nothing is read from the parcel.
                return new SpliceNullCommand();
            case 10:
                return new Stat(in);
            case 11:
                return new Statm(in);
            case 12:
                return new Status(in);
            case 13:
                return new StreamKey(in);
            case 14:
                return new UrlLinkFrame(in);
            case 15:
                return new VorbisComment(in);
            case 16:
                // Filled field by field after the no-argument constructor; each boolean travels as
                // one byte, where any non-zero byte counts as true, and the nested DownControl is
                // read with its own class loader so its creator can be found.
                WallpaperItem item2 = new WallpaperItem();
                item2.name = in.readString();
                item2.title = in.readString();
                item2.previewPath = in.readString();
                item2.filePath = in.readString();
                item2.isNew = in.readByte() != 0;
                item2.tags = in.createStringArray();
                item2.categories = in.createStringArray();
                item2.packageName = in.readString();
                item2.size = in.readLong();
                item2.width = in.readInt();
                item2.height = in.readInt();
                item2.type = in.readInt();
                item2.downloadCount = in.readInt();
                item2.description = in.readString();
                item2.zipPath = in.readString();
                item2.videoPath = in.readString();
                item2.updateTime = in.readLong();
                item2.isVideo = in.readByte() != 0;
                item2.createTime = in.readLong();
                item2.isPrime = in.readByte() != 0;
                item2.isDownloaded = in.readByte() != 0;
                item2.downControl = (DownControl) in.readParcelable(DownControl.class.getClassLoader());
                item2.position = in.readInt();
                item2.version = in.readInt();
                item2.effectConfig = in.readString();
                item2.localPath = in.readString();

                return item2;
            case 17:
                return new XmpData(in);
            case 18:
                // validateObjectHeader returns the end offset of this object, and the loop reads
                // tagged fields until dataPosition reaches it, so fields may arrive in any order.
                // Id 1 is an int, ids 2 and 3 are strings, other ids are skipped, and absent
                // fields stay 0 or null; ensureAtEnd then checks that the position landed exactly
                // on the end.
                int size = SafeParcelReader.validateObjectHeader(in);
                int i2 = 0;
                String str = null;
                String str2 = null;
                while (in.dataPosition() < size) {
                    int readHeader = SafeParcelReader.readHeader(in);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        i2 = SafeParcelReader.readInt(in, readHeader);
                    } else if (fieldId == 2) {
                        str = SafeParcelReader.createString(in, readHeader);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(in, readHeader);
                    } else {
                        str2 = SafeParcelReader.createString(in, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, size);
                return new ads_mobile_sdk.ParcelableStringPair(i2, str, str2);
            default:
                // Same SafeParcel loop, with id 1 read as an int and id 2 as a byte array; if id 2
                // is absent the array stays null.
                int size2 = SafeParcelReader.validateObjectHeader(in);
                int i = 0;
                byte[] bArr = null;
                while (in.dataPosition() < size2) {
                    int readHeader2 = SafeParcelReader.readHeader(in);
                    int fieldId2 = SafeParcelReader.getFieldId(readHeader2);
                    if (fieldId2 == 1) {
                        i = SafeParcelReader.readInt(in, readHeader2);
                    } else if (fieldId2 != 2) {
                        SafeParcelReader.skipUnknownField(in, readHeader2);
                    } else {
                        bArr = SafeParcelReader.createByteArray(in, readHeader2);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, size2);
                return new ads_mobile_sdk.ParcelableBytes(i, bArr);
        }
    }

    /**
     * Returns an array typed by the same kind mapping as createFromParcel, so arrays read from a
     * Parcel get the right component type.
     */
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: return new ObservableDouble[size];
            case 1: return new ObservableInt[size];
            case 2: return new ParcelableSnapshotMutableDoubleState[size];
            case 3: return new ParcelableSnapshotMutableIntState[size];
            case 4: return new PrivFrame[size];
            case 5: return new ProcFile[size];
            case 6: return new RGBLightGLItem[size];
            case 7: return new Requirements[size];
            case 8: return new SmtaMetadataEntry[size];
            case 9: return new SpliceNullCommand[size];
            case 10: return new Stat[size];
            case 11: return new Statm[size];
            case 12: return new Status[size];
            case 13: return new StreamKey[size];
            case 14: return new UrlLinkFrame[size];
            case 15: return new VorbisComment[size];
            case 16: return new WallpaperItem[size];
            case 17: return new XmpData[size];
            case 18: return new ads_mobile_sdk.ParcelableStringPair[size];
            default: return new ads_mobile_sdk.ParcelableBytes[size];
        }
    }
}
