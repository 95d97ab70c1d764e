package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.os.UserHandle;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.liblauncher.clean.model.AndroidAppProcess;
import com.liblauncher.clean.model.Cgroup;
import com.liblauncher.clean.model.Stat;
import com.liblauncher.compat.ComponentKey;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.wallpaper.DownControl;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads_mobile_sdk.ParcelableStringPair;
import ads_mobile_sdk.dg0;
import ads_mobile_sdk.pk0;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /** A parcel holding the values in order; a Byte stands for a boolean, a List for strings. */
    private static Parcel raw(Object... values) {
        Parcel p = Parcel.obtain();
        for (Object v : values) {
            if (v == null || v instanceof String) p.writeString((String) v);
            else if (v instanceof Integer) p.writeInt((Integer) v);
            else if (v instanceof Long) p.writeLong((Long) v);
            else if (v instanceof Float) p.writeFloat((Float) v);
            else if (v instanceof Double) p.writeDouble((Double) v);
            else if (v instanceof Byte) p.writeByte((Byte) v);
            else if (v instanceof int[]) p.writeIntArray((int[]) v);
            else if (v instanceof byte[]) p.writeByteArray((byte[]) v);
            else if (v instanceof String[]) p.writeStringArray((String[]) v);
            else if (v instanceof List) p.writeStringList((List<String>) v);
            else p.writeParcelable((Parcelable) v, 0);
        }
        p.setDataPosition(0);
        return p;
    }

    /** The creator builds the type from the parcel and reads it to its end. */
    private static Object reads(Class<?> type, Parcelable.Creator<?> creator, Parcel p) {
        Object value = creator.createFromParcel(p);
        assertSame(type, value.getClass());
        assertEquals(0, p.dataAvail());
        return value;
    }

    private static Object reads(Class<?> type, Parcelable.Creator<?> creator, Object... values) {
        return reads(type, creator, raw(values));
    }

    /** A safe parcel holding one string field. */
    private static Parcel safeString(int id, String value) {
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeString(p, id, value);
        SafeParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void eachCreatorKindBuildsItsType() {
        reads(Image.class, new ParcelCreator(20), "/sdcard/a.jpg", 7L, "a.jpg", 1024L);
        reads(CurrentWallpaperInfoVN.class, new ParcelCreator(12), 0xFF00FF00, Arrays.asList("By", "Me"), 2, "http://a", "c1", 5, 6);
        reads(AppResourceWallpaperInfo.class, new ParcelCreator(5), 1, "pkg", 10, 11);
        reads(BreathLightItem.class, new ParcelCreator(7), 1, 2, "breath", new int[]{-1, 0xFF0000}, 40, 0.5f, 6000, (byte) 2);
        reads(DownControl.class, new ParcelCreator(13), 2, 50, 512, 1024);
        reads(IconMaskOption.class, new ParcelCreator(18), "round", 0.9f, 1f, -1f);
        reads(Cgroup.class, new ParcelCreator(8), "/proc/1/cgroup", "3:cpu:/bg", 1, 1, 3, "cpu", "/bg");
        reads(com.jaredrummler.android.processes.models.AndroidAppProcess.class, new ParcelCreator(1), "app", 42, (byte) 1, 10001);
        reads(ObservableBoolean.class, new ParcelCreator(26), 1);
        reads(ObservableLong.class, new ParcelCreator(-1), 5L);

        reads(NetworkWallpaperInfo.class, new ParcelCreator2(27), 3, Uri.parse("http://w/1.jpg"));
        reads(AndroidAppProcess.class, new ParcelCreator2(1), "app", 42, (byte) 1, 10001);
        Parcel key = Parcel.obtain();
        ComponentName.writeToParcel(new ComponentName("pkg", "pkg.Main"), key);
        UserHandle.writeToParcel(Process.myUserHandle(), key);
        key.setDataPosition(0);
        reads(ComponentKey.class, new ParcelCreator2(6), key);
        reads(HotWordInfo.class, new ParcelCreator2(12), "w", "u", "i", "t", "s", "l", "tag", null, "id");
        Object mark = new ParcelCreator2(15).createFromParcel(raw("star", "/marks/star.png"));
        reads(IconDecOption.class, new ParcelCreator2(14), "Star", 0.4f, 0.1f, 0.2f, 2, mark);
        reads(IconStrokeOption.class, new ParcelCreator2(18), "Thin", 0xFFFFFFFF, 2.5f);
        reads(NewtonCradleItem.class, new ParcelCreator2(28), 1, 2, "cradle", (byte) 3, 1.5f, 0xFF123456);
        reads(ObservableByte.class, new ParcelCreator2(-3), (byte) 7);

        reads(Stat.class, new ParcelCreator3(10), "/proc/1/stat", "1 (init) S");
        reads(RGBLightGLItem.class, new ParcelCreator3(6), 1, 2, "Marquee1", 1, new int[]{-196608, -255}, 2500,
                40, 41, 12, (byte) 1, (byte) 1, 280, 290, 90, 45, 46, (byte) 1);
        reads(ParcelableStringPair.class, new ParcelCreator3(18), safeString(3, "b"));
        reads(ParcelableSnapshotMutableDoubleState.class, new ParcelCreator3(2), 2.5);
    }

    @Test
    public void eachSwitchingCreatorKindBuildsItsType() {
        reads(RGBLightItem.class, new SwitchingParcelCreator(8), 1, 2, "edge", 3, new int[]{-1, 0xFF00FF}, 7, 12, 40, 41,
                (byte) 2, (byte) 0, 280, 290, 90, 45, 46, (byte) 1);
        reads(PictureParticleItem.class, new SwitchingParcelCreator(5), 1, 2, "snow", 80, (byte) 1, 1.5f, (byte) 1, 4, 9, "/p/flake.png");
        reads(SimpleOrdinaryClockItem.class, new SwitchingParcelCreator(9), 1, 2, "clock", "/f/a.ttf", (byte) 1, (byte) 0, 300f, 10f, 11f, 140f,
                new int[]{1, 2, 3, 4}, new int[]{5, 6}, 0.5f, 0.6f, 40f, 7, 0.1f, 0.2f, 1.5f, 3f, 2, (byte) 1, 45f, 180f);
        reads(com.jaredrummler.android.processes.models.ProcFile.class, new SwitchingParcelCreator(7), "/proc/1/cmdline", "init");
        reads(com.jaredrummler.android.processes.models.Statm.class, new SwitchingParcelCreator(13), "/proc/1/statm", "100 20");
        reads(com.jaredrummler.android.processes.models.Stat.class, new SwitchingParcelCreator(12), "/proc/1/stat", "1");
        reads(com.jaredrummler.android.processes.models.Status.class, new SwitchingParcelCreator(14), "/proc/1/status", "Name: init");
        reads(ObservableShort.class, new SwitchingParcelCreator(0), 4);
        reads(TimeSignalCommand.class, new SwitchingParcelCreator(16), 5L, 9L);
        reads(TextInformationFrame.class, new SwitchingParcelCreator(15), "TIT2", null, new String[]{"a", "b"});
        reads(VorbisComment.class, new SwitchingParcelCreator(17), "k", "v");
        reads(PictureFrame.class, new SwitchingParcelCreator(4), 3, "image/png", "cover", 2, 1, 24, 0, new byte[]{1});
        reads(PrivateCommand.class, new SwitchingParcelCreator(6), 1L, 7L, new byte[0]);
        reads(SpliceInsertCommand.class, new SwitchingParcelCreator(10), 9L, 0, 1, 1, 0, 90000L, 1000L, 1, 30000L, 4, 1, 2);
        reads(SpliceScheduleCommand.class, new SwitchingParcelCreator(11), 1, 8L, 0, 1, 1, 123L, 0, 0L, 3, 1, 1);
        reads(ParcelableSnapshotMutableLongState.class, new SwitchingParcelCreator(3), 1L << 40);
        reads(ParcelableSnapshotMutableFloatState.class, new SwitchingParcelCreator(2), 0.5f);
        reads(ParcelImpl.class, new SwitchingParcelCreator(1), new ObservableShort((short) 4));
        reads(WidgetConfig.class, new SwitchingParcelCreator(19), "pkg", "pkg.W", "W", null, 2, 2, 1, 1);
        reads(WallpaperColorWrap.class, new SwitchingParcelCreator(18), 0);
        reads(dg0.class, new SwitchingParcelCreator(20), safeString(1, "code"));
        reads(pk0.class, new SwitchingParcelCreator(-1), 0xFFFF0000 | 20293, 8, 4 << 16 | 2, 5);
    }
}
