/*
 * Recreates Parcelable objects of 24 types from one creator class, with kind choosing the type.
 * createFromParcel and newArray switch on the same kind, so one instance always builds and
 * allocates the same type. Kinds 0 to 19 read a fixed sequence of values, hand the parcel to the
 * type's own constructor, or both. Kinds 20, 21, 22 and every other kind parse a safe-parcel
 * payload of id-tagged fields that may come in any order.
 */
package unnamed;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.databinding.ObservableShort;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.common.collect.ImmutableList;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.rgbLight.RGBLightItem;

import java.util.Objects;

public final class SwitchingParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction and shared by both methods. Values 0 to 22 have their own branch, and
     * any other value, including negatives, reads the pk0 type.
     */
    public final int kind;

    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the parcel's current position. Branches that read fields themselves
     * must keep the exact order the values were written, since plain Parcel data carries no field
     * names.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object normal;
        switch (this.kind) {
            case 0: {
                // The short was written as an int, and the cast keeps the low 16 bits, so 70000
                // becomes 4464.
                short short_val = (short) parcel.readInt();
                normal = new ObservableShort(short_val);
                break;
            }
            case 1: {
                normal = new ParcelImpl(parcel);
                break;
            }
            case 2: {
                // The float and long state wrappers start from the single value read here.
                float float_val = parcel.readFloat();
                normal = new ParcelableSnapshotMutableFloatState(float_val);
                break;
            }
            case 3: {
                long long_val = parcel.readLong();
                normal = new ParcelableSnapshotMutableLongState(long_val);
                break;
            }
            case 4: {
                normal = new PictureFrame(parcel);
                break;
            }
            case 5: {
                // fadeOut gets a default before the reads. The fields below are then filled in
                // written order, with each boolean stored as one byte where any non-zero value
                // means true.
                PictureParticleItem item = new PictureParticleItem(parcel);
                item.fadeOut = false;
                item.particleCount = parcel.readInt();
                item.rotatable = parcel.readByte() != 0;
                item.speed = parcel.readFloat();
                item.fadeOut = parcel.readByte() != 0;
                item.minSize = parcel.readInt();
                item.maxSize = parcel.readInt();
                item.imagePath = parcel.readString();
                normal = item;
                break;
            }
            case 6: {
                normal = new PrivateCommand(parcel);
                break;
            }
            case 7: {
                normal = new ProcFile(parcel);
                break;
            }
            case 8: {
                RGBLightItem item = new RGBLightItem(parcel);
                // These defaults are set before reading. All but duration are then overwritten
                // from the parcel, so duration is always 3000 for objects created here.
                item.borderWidth = 30;
                item.topRadius = 30;
                item.bottomRadius = 20;
                item.notchEnabled = false;
                item.notchTopWidth = 300;
                item.notchBottomWidth = 300;
                item.notchHeight = 100;
                item.notchTopRadius = 50;
                item.notchBottomRadius = 50;
                item.holeEnabled = false;
                item.duration = 3000;
                // Reads start with lightMode and end with fullScreen, which has no default.
                item.lightMode = parcel.readInt();
                // createIntArray reads a length followed by that many ints, so colors can be any
                // size, and a negative length yields null.
                item.colors = parcel.createIntArray();
                item.speed = parcel.readInt();
                item.borderWidth = parcel.readInt();
                item.topRadius = parcel.readInt();
                item.bottomRadius = parcel.readInt();
                item.holeEnabled = parcel.readByte() != 0;
                item.notchEnabled = parcel.readByte() != 0;
                item.notchTopWidth = parcel.readInt();
                item.notchBottomWidth = parcel.readInt();
                item.notchHeight = parcel.readInt();
                item.notchTopRadius = parcel.readInt();
                item.notchBottomRadius = parcel.readInt();
                item.fullScreen = parcel.readByte() != 0;
                normal = item;
                break;
            }
            case 9: {
                // Every default set here is replaced by a read below, so the values callers see
                // come from the parcel. The reads begin with fontPath and must match the written
                // order.
                SimpleOrdinaryClockItem item = new SimpleOrdinaryClockItem(parcel);
                item.showSecondHand = false;
                item.showNumbers = false;
                item.clockStyle = 1;
                item.showDate = false;
                item.clockSize = 250.0F;
                item.hourHandWidth = 12.0F;
                item.minuteHandWidth = 15.0F;
                item.dialRadius = 130.0F;
                item.handColors = new int[]{Color.parseColor("#E74C3C"), Color.parseColor("#3498DB"),
                        Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F")};
                item.dialColors = new int[]{Color.parseColor("#888888"), Color.parseColor("#FFFFFF")};
                item.centerX = -1.0F;
                item.centerY = -1.0F;
                item.minScale = 1.0F;
                item.maxScale = 2.0F;
                item.startAngle = 90.0F;
                item.sweepAngle = 270.0F;
                item.textSize = 60.0F;
                item.textColor = Color.parseColor("#FFFFFF");
                item.textX = -1.0F;
                item.textY = -1.0F;
                item.fontPath = parcel.readString();
                item.showSecondHand = parcel.readByte() != 0;
                item.showNumbers = parcel.readByte() != 0;
                item.clockSize = parcel.readFloat();
                item.hourHandWidth = parcel.readFloat();
                item.minuteHandWidth = parcel.readFloat();
                item.dialRadius = parcel.readFloat();
                item.handColors = parcel.createIntArray();
                item.dialColors = parcel.createIntArray();
                item.centerX = parcel.readFloat();
                item.centerY = parcel.readFloat();
                item.textSize = parcel.readFloat();
                item.textColor = parcel.readInt();
                item.textX = parcel.readFloat();
                item.textY = parcel.readFloat();
                item.minScale = parcel.readFloat();
                item.maxScale = parcel.readFloat();
                // clockStyle and showDate come after the scale values, in a different order from
                // the defaults above. The read order, not the default order, is what must match
                // the writer.
                item.clockStyle = parcel.readInt();
                item.showDate = parcel.readByte() != 0;
                item.startAngle = parcel.readFloat();
                item.sweepAngle = parcel.readFloat();
                normal = item;
                break;
            }
            case 10: {
                normal = new SpliceInsertCommand(parcel);
                break;
            }
            case 11: {
                normal = new SpliceScheduleCommand(parcel);
                break;
            }
            case 12: {
                normal = new Stat(parcel);
                break;
            }
            case 13: {
                normal = new Statm(parcel);
                break;
            }
            case 14: {
                normal = new Status(parcel);
                break;
            }
            case 15: {
                // id and the values array are required, and a null from the parcel throws
                // NullPointerException. description may stay null. The array is copied into an
                // immutable list before the frame is built.
                String id = Objects.requireNonNull(parcel.readString());
                String description = parcel.readString();
                String[] values = Objects.requireNonNull(parcel.createStringArray());
                ImmutableList<String> list = ImmutableList.copyOf(values);
                normal = new TextInformationFrame(id, description, list);
                break;
            }
            case 16: {
                // Two longs in this order: the pts time first, then the playback position.
                long pts_time = parcel.readLong();
                long playback_position = parcel.readLong();
                normal = new TimeSignalCommand(pts_time, playback_position);
                break;
            }
            case 17: {
                normal = new VorbisComment(parcel);
                break;
            }
            case 18: {
                normal = new WallpaperColorWrap(parcel);
                break;
            }
            case 19: {
                // Eight values in written order: four strings, then four ints giving the span
                // sizes followed by the minimum span sizes.
                String packageName = parcel.readString();
                String className = parcel.readString();
                String title = parcel.readString();
                String description = parcel.readString();
                int spanX = parcel.readInt();
                int spanY = parcel.readInt();
                int minSpanX = parcel.readInt();
                int minSpanY = parcel.readInt();
                normal = new WidgetConfig(packageName, className, title, description, spanX, spanY, minSpanX, minSpanY);
                break;
            }
            case 20: {
                // validateObjectHeader returns the end offset of this object's payload. Only field
                // 1 is kept, and any other field id is skipped by its recorded size. If field 1
                // repeats, the last value wins, and with no field 1, code stays null.
                int p = SafeParcelReader.validateObjectHeader(parcel);
                String code = null;
                // dataPosition advances past each field as it is read or skipped, so the loop
                // stops at the payload end.
                while (parcel.dataPosition() < p) {
                    int n = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(n) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, n);
                        continue;
                    }
                    code = SafeParcelReader.createString(parcel, n);
                }
                // ensureAtEnd throws if the position is not exactly at the payload end, which
                // rejects a field size that overruns it.
                SafeParcelReader.ensureAtEnd(parcel, p);
                normal = new ads_mobile_sdk.dg0(code);
                break;
            }
            case 21: {
                int p2 = SafeParcelReader.validateObjectHeader(parcel);
                // Fields absent from the payload keep these defaults: 0 for ints and null for
                // strings.
                int pv = 0;
                int cells = 0;
                int min_avg = 0;
                String cat = null;
                String ext = null;
                while (parcel.dataPosition() < p2) {
                    int n2 = SafeParcelReader.readHeader(parcel);
                    // Field ids map as 1 pv, 2 min_avg, 3 cat, 4 ext and 5 cells. The constructor
                    // takes them in a different order (pv, min_avg, cells, cat, ext), so field 5
                    // becomes the third argument.
                    switch (SafeParcelReader.getFieldId(n2)) {
                        case 1:
                            pv = SafeParcelReader.readInt(parcel, n2);
                            break;
                        case 2:
                            min_avg = SafeParcelReader.readInt(parcel, n2);
                            break;
                        case 3:
                            cat = SafeParcelReader.createString(parcel, n2);
                            break;
                        case 4:
                            ext = SafeParcelReader.createString(parcel, n2);
                            break;
                        case 5:
                            cells = SafeParcelReader.readInt(parcel, n2);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, n2);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, p2);
                normal = new ads_mobile_sdk.ei2(pv, min_avg, cells, cat, ext);
                break;
            }
            case 22: {
                int p3 = SafeParcelReader.validateObjectHeader(parcel);
                int num_pools = 0;
                byte[] pools = null;
                int cell_width = 0;
                while (parcel.dataPosition() < p3) {
                    int n3 = SafeParcelReader.readHeader(parcel);
                    // Field 1 is cell_width and field 2 is pools, but pools is the first
                    // constructor argument. For example, fields {1: 4, 2: bytes, 3: 2} give
                    // gi2(bytes, 4, 2).
                    switch (SafeParcelReader.getFieldId(n3)) {
                        case 1:
                            cell_width = SafeParcelReader.readInt(parcel, n3);
                            break;
                        case 2:
                            pools = SafeParcelReader.createByteArray(parcel, n3);
                            break;
                        case 3:
                            num_pools = SafeParcelReader.readInt(parcel, n3);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, n3);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, p3);
                normal = new ads_mobile_sdk.gi2(pools, cell_width, num_pools);
                break;
            }
            default: {
                // Reached for every kind outside 0 to 22. Field 1 is format and field 2 is
                // quality, so a payload holding only field 2 = 80 gives pk0(null, 80).
                int number = SafeParcelReader.validateObjectHeader(parcel);
                int quality = 0;
                String format = null;
                while (parcel.dataPosition() < number) {
                    int n4 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(n4)) {
                        case 1:
                            format = SafeParcelReader.createString(parcel, n4);
                            break;
                        case 2:
                            quality = SafeParcelReader.readInt(parcel, n4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, n4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, number);
                normal = new ads_mobile_sdk.pk0(format, quality);
                break;
            }
        }
        return normal;
    }

    /**
     * Allocates a null-filled array of the same class that createFromParcel builds for this kind.
     * Adding a kind to one switch and not the other lets a created object meet an array of the
     * wrong type, and storing it throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        Object[] arr;
        switch (this.kind) {
            case 0: {
                arr = new ObservableShort[size];
                break;
            }
            case 1: {
                arr = new ParcelImpl[size];
                break;
            }
            case 2: {
                arr = new ParcelableSnapshotMutableFloatState[size];
                break;
            }
            case 3: {
                arr = new ParcelableSnapshotMutableLongState[size];
                break;
            }
            case 4: {
                arr = new PictureFrame[size];
                break;
            }
            case 5: {
                arr = new PictureParticleItem[size];
                break;
            }
            case 6: {
                arr = new PrivateCommand[size];
                break;
            }
            case 7: {
                arr = new ProcFile[size];
                break;
            }
            case 8:
                arr = new RGBLightItem[size];
                break;

            case 9: {
                arr = new SimpleOrdinaryClockItem[size];
                break;
            }
            case 10: {
                arr = new SpliceInsertCommand[size];
                break;
            }
            case 11: {
                arr = new SpliceScheduleCommand[size];
                break;
            }
            case 12: {
                arr = new Stat[size];
                break;
            }
            case 13: {
                arr = new Statm[size];
                break;
            }
            case 14: {
                arr = new Status[size];
                break;
            }
            case 15: {
                arr = new TextInformationFrame[size];
                break;
            }
            case 16: {
                arr = new TimeSignalCommand[size];
                break;
            }
            case 17: {
                arr = new VorbisComment[size];
                break;
            }
            case 18: {
                arr = new WallpaperColorWrap[size];
                break;
            }
            case 19: {
                arr = new WidgetConfig[size];
                break;
            }
            case 20: {
                arr = new ads_mobile_sdk.dg0[size];
                break;
            }
            case 21: {
                arr = new ads_mobile_sdk.ei2[size];
                break;
            }
            case 22: {
                arr = new ads_mobile_sdk.gi2[size];
                break;
            }
            // Mirrors createFromParcel's default, so unknown kinds also produce pk0 arrays.
            default: {
                arr = new ads_mobile_sdk.pk0[size];
                break;
            }
        }
        return arr;
    }
}
