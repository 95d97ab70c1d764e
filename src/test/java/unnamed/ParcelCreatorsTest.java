package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperColors;
import android.graphics.Color;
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
import com.android.wallpaper.util.WallpaperColorWrap;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.particle.PictureParticleItem;
import com.tortadex.rgbLight.RGBLightItem;
import ads_mobile_sdk.dg0;
import ads_mobile_sdk.ei2;
import ads_mobile_sdk.gi2;
import ads_mobile_sdk.pk0;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.os.UserHandle;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableLong;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.liblauncher.clean.model.AndroidAppProcess;
import com.liblauncher.clean.model.Cgroup;
import com.liblauncher.clean.model.Stat;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.wallpaper.DownControl;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads_mobile_sdk.ParcelableStringPair;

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

    /** Reads one object with the creator and checks that it used up the whole parcel. */
    private static <T> T read(Parcelable.Creator<?> creator, Object... values) {
        Parcel p = raw(values);
        T value = (T) creator.createFromParcel(p);
        assertEquals(0, p.dataAvail());
        return value;
    }

    /** Writes the object and reads it back through its class's CREATOR. */
    private static <T extends Parcelable> T trip(T value) {
        Parcel p = Parcel.obtain();
        p.writeParcelable(value, 0);
        p.setDataPosition(0);
        T back = p.readParcelable(value.getClass().getClassLoader());
        assertEquals(0, p.dataAvail());
        assertSame(value.getClass(), back.getClass());
        return back;
    }

    // ParcelCreator

    @Test
    public void resetConfigReadsItsWidgetsThenFailsOnAGravityNotNamed() {
        WidgetConfig widget = trip(new WidgetConfig("pkg", "pkg.Clock", "Clock", "a clock", 4, 2, 2, 1));
        assertEquals("pkg.Clock", widget.className);
        assertEquals(1, widget.minSpanY);
        Parcel p = Parcel.obtain();
        p.writeInt(1);
        widget.writeToParcel(p, 0);
        p.writeString("TOP");
        int afterName = p.dataPosition();
        p.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> new ParcelCreator(21).createFromParcel(p));
        assertEquals(afterName, p.dataPosition());
        assertThrows(IllegalArgumentException.class, () -> new ParcelCreator(21).createFromParcel(raw(-1)));
    }

    @Test
    public void galleryItemsRoundTrip() {
        Image image = trip(read(new ParcelCreator(20), "/sdcard/a.jpg", 7L, "a.jpg", 1024L));
        assertEquals("/sdcard/a.jpg", image.path);
        assertEquals(7L, image.time);
        assertEquals("a.jpg", image.name);
        assertEquals(1024L, image.size);
        CropBitmapItem item = new CropBitmapItem("/sdcard/a.jpg", Uri.parse("content://media/1"));
        item.cropPath = "/cache/a.jpg";
        item.cropped = true;
        item = trip(item);
        assertEquals("/cache/a.jpg", item.cropPath);
        assertTrue(item.cropped);
        assertEquals(Uri.parse("content://media/1"), item.uri);
    }

    @Test
    public void wallpaperModelsRoundTrip() {
        CurrentWallpaperInfoVN current = trip(read(new ParcelCreator(12), 0xFF00FF00, Arrays.asList("By", "Me"), 2, "http://a", "c1", 5, 6));
        assertEquals(0xFF00FF00, current.placeholderColor);
        assertEquals(Arrays.asList("By", "Me"), current.attributions);
        assertEquals("c1", current.collectionId);
        assertEquals(6, current.actionIconRes);
        AppResourceWallpaperInfo app = trip(read(new ParcelCreator(5), 1, "pkg", 10, 11));
        assertEquals("pkg", app.packageName);
        assertEquals(11, app.thumbnailId);
        NetworkWallpaperInfo network = trip(read(new ParcelCreator2(27), 3, Uri.parse("http://w/1.jpg")));
        assertEquals(Uri.parse("http://w/1.jpg"), network.uri);
    }

    @Test
    public void breathLightTakesTheParcelOverItsPresets() {
        BreathLightItem item = trip(read(new ParcelCreator(7), 1, 2, "breath", new int[]{-1, 0xFF0000}, 40, 0.5f, 6000, (byte) 2));
        assertEquals("breath", item.name);
        assertArrayEquals(new int[]{-1, 0xFF0000}, item.colors);
        assertEquals(40, item.size);
        assertEquals(0.5f, item.brightness, 0f);
        assertEquals(6000, item.duration);
        assertTrue(item.enabled);
        DownControl down = trip(read(new ParcelCreator(13), 2, 50, 512, 1024));
        assertEquals(512, down.downloaded);
        IconMaskOption mask = trip(read(new ParcelCreator(18), "round", 0.9f, 1f, -1f));
        assertEquals("round", mask.iconMaskName);
        assertEquals(-1f, mask.offsetY, 0f);
    }

    @Test
    public void processModelsKeepTheirPackagesType() {
        Cgroup cgroup = trip(read(new ParcelCreator(8), "/proc/1/cgroup", "3:cpu:/bg", 1, 1, 3, "cpu", "/bg"));
        assertEquals("3:cpu:/bg", cgroup.content);
        assertEquals("/bg", cgroup.groups.get(0).group);
        Object library = read(new ParcelCreator(1), "app", 42, (byte) 1, 10001);
        assertSame(com.jaredrummler.android.processes.models.AndroidAppProcess.class, library.getClass());
        AndroidAppProcess own = trip(read(new ParcelCreator2(1), "app", 42, (byte) 1, 10001));
        assertEquals(42, own.pid);
        assertTrue(own.foreground);
        assertEquals(10001, own.uid);
        Stat stat = trip(read(new ParcelCreator3(10), "/proc/1/stat", "1 (init) S"));
        assertEquals("1 (init) S", stat.content);
    }

    @Test
    public void unknownKindsFallToTheirDefaultTypes() {
        assertEquals(5L, ((ObservableLong) read(new ParcelCreator(-1), 5L)).k);
        assertTrue(new ParcelCreator(99).newArray(2) instanceof ObservableLong[]);
        assertEquals((byte) 7, ((ObservableByte) read(new ParcelCreator2(-3), (byte) 7)).k);
        assertTrue(new ParcelCreator2(40).newArray(1) instanceof ObservableByte[]);
        // A boolean written as 2 is not read as true.
        assertFalse(((ObservableBoolean) read(new ParcelCreator(26), 2)).k);
    }

    // ParcelCreator2

    @Test
    public void freeStyleAppKeepsItsSlotAndComponent() {
        ComponentName name = new ComponentName("pkg", "pkg.Main");
        UserHandle user = Process.myUserHandle();
        Parcel p = Parcel.obtain();
        ComponentName.writeToParcel(name, p);
        UserHandle.writeToParcel(user, p);
        p.setDataPosition(0);
        FreeStyleAppInfo info = new FreeStyleAppInfo();
        info.position = 3;
        info.componentKey = (ComponentKey) new ParcelCreator2(6).createFromParcel(p);
        info = trip(info);
        assertEquals(3, info.position);
        assertEquals(name, info.componentKey.componentName);
        assertEquals(user, info.componentKey.user);
    }

    @Test
    public void hotWordKeepsItsNineStringsAndHasAnArrayType() {
        HotWordInfo word = trip(read(new ParcelCreator2(12), "w", "u", "i", "t", "s", "l", "tag", null, "id"));
        assertEquals("w", word.word);
        assertEquals("tag", word.tag);
        assertNull(word.extra);
        assertEquals("id", word.id);
        assertEquals(2, ((HotWordInfo[]) new ParcelCreator2(12).newArray(2)).length);
    }

    @Test
    public void iconOptionsRoundTrip() {
        Parcel mark = raw("star", "/marks/star.png");
        Object bean = new ParcelCreator2(15).createFromParcel(mark);
        IconDecOption dec = trip(read(new ParcelCreator2(14), "Star", 0.4f, 0.1f, 0.2f, 2, bean));
        assertEquals("Star", dec.decTitle);
        assertEquals(2, dec.index);
        assertEquals("/marks/star.png", dec.iconMarkBean.path);
        IconStrokeOption stroke = trip(read(new ParcelCreator2(18), "Thin", 0xFFFFFFFF, 2.5f));
        assertEquals(2.5f, stroke.width, 0f);
    }

    @Test
    public void newtonCradleReadsEnabledSpeedAndColourAfterItsBase() {
        NewtonCradleItem item = trip(read(new ParcelCreator2(28), 1, 2, "cradle", (byte) 3, 1.5f, 0xFF123456));
        assertEquals("cradle", item.name);
        assertTrue(item.enabled);
        assertEquals(1.5f, item.speed, 0f);
        assertEquals(0xFF123456, item.color);
    }

    // ParcelCreator3

    @Test
    public void rgbLightNeverCarriesHoleOrDuration() {
        RGBLightGLItem item = read(new ParcelCreator3(6), 1, 2, "Marquee1", 1, new int[]{-196608, -255}, 2500,
                40, 41, 12, (byte) 1, (byte) 1, 280, 290, 90, 45, 46, (byte) 1);
        item.holeEnabled = true;
        item.duration = 10;
        item = trip(item);
        assertEquals("Marquee1", item.name);
        assertArrayEquals(new int[]{-196608, -255}, item.colors);
        assertEquals(41, item.bottomCornerRadius);
        assertTrue(item.breathEnabled);
        // The setting screen's names carry the same values.
        assertEquals(1, item.borderType);
        assertEquals(2500, item.cycleTime);
        assertEquals(12, item.borderWidth);
        assertEquals(40, item.topRadius);
        assertTrue(item.enableNotch);
        assertEquals(290, item.notchBottomWidth);
        assertEquals(46, item.notchBottomRadius);
        assertTrue(item.enabled);
        assertFalse(item.holeEnabled);
        assertEquals(3000, item.duration);
    }

    @Test
    public void wallpaperItemKeepsItsDownload() {
        WallpaperItem item = new WallpaperItem();
        item.name = "sea";
        item.tags = new String[]{"blue"};
        item.size = 1L << 33;
        item.isPrime = true;
        item.downControl = new DownControl();
        item.downControl.progress = 30;
        item.position = 4;
        item.version = 7;
        item.effectConfig = "marquee";
        item.localPath = "/w/sea";
        item = trip(item);
        assertEquals("sea", item.name);
        assertArrayEquals(new String[]{"blue"}, item.tags);
        assertNull(item.categories);
        assertEquals(1L << 33, item.size);
        assertTrue(item.isPrime);
        assertFalse(item.isVideo);
        assertEquals(30, item.downControl.progress);
        assertEquals(4, item.position);
        assertEquals(7, item.version);
        assertEquals("marquee", item.effectConfig);
        assertEquals("/w/sea", item.localPath);
    }

    @Test
    public void safeParcelSkipsUnknownFieldsAndStopsAtTheEnd() {
        ParcelableStringPair pair = trip(new ParcelableStringPair(3, "a", null));
        assertEquals(3, pair.id);
        assertEquals("a", pair.first);
        assertNull(pair.second);
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeString(p, 9, "extra");
        SafeParcelWriter.writeString(p, 3, "b");
        SafeParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        pair = (ParcelableStringPair) new ParcelCreator3(18).createFromParcel(p);
        assertEquals("b", pair.second);
        assertEquals(0, pair.id);
        p.setDataPosition(0);
        p.writeInt(0x00040001);
        p.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ParcelCreator3(19).createFromParcel(p));
    }

    @Test
    public void doubleStateChainsARecordOnlyInsideASnapshot() {
        ParcelableSnapshotMutableDoubleState state = trip(read(new ParcelCreator3(2), 2.5));
        assertEquals(2.5, state.b.value, 0);
        assertNull(state.b.previous);
        SnapshotSupport.instance.current.set(new Object());
        try {
            state = read(new ParcelCreator3(2), 2.5);
        } finally {
            SnapshotSupport.instance.current.remove();
        }
        assertEquals(1, state.b.previous.policy);
    }

    // SwitchingParcelCreator

    /** Reads one object with the kind's creator and checks that it fits the kind's array type. */
    private static <T> T sw(int kind, Object... values) {
        SwitchingParcelCreator creator = new SwitchingParcelCreator(kind);
        T value = read(creator, values);
        creator.newArray(1)[0] = value;
        return value;
    }

    @Test
    public void edgeLightReadsHoleBeforeNotchAndNeverCarriesDuration() {
        RGBLightItem item = sw(8, 1, 2, "edge", 3, new int[]{-1, 0xFF00FF}, 7, 12, 40, 41,
                (byte) 2, (byte) 0, 280, 290, 90, 45, 46, (byte) 1);
        assertEquals(3, item.lightMode);
        assertTrue(item.holeEnabled);
        assertFalse(item.notchEnabled);
        item.duration = 10;
        item = trip(item);
        assertEquals("edge", item.name);
        assertArrayEquals(new int[]{-1, 0xFF00FF}, item.colors);
        assertEquals(41, item.bottomRadius);
        assertEquals(290, item.notchBottomWidth);
        assertEquals(46, item.notchBottomRadius);
        assertTrue(item.fullScreen);
        assertEquals(3000, item.duration);
    }

    @Test
    public void particlesAndClockTakeTheParcelOverTheirDefaults() {
        PictureParticleItem particles = trip(sw(5, 1, 2, "snow", 80, (byte) 1, 1.5f, (byte) 1, 4, 9, "/p/flake.png"));
        assertEquals(80, particles.particleCount);
        assertTrue(particles.rotatable);
        assertTrue(particles.fadeOut);
        assertEquals(9, particles.maxSize);
        assertEquals("/p/flake.png", particles.imagePath);
        SimpleOrdinaryClockItem clock = trip(sw(9, 1, 2, "clock", "/f/a.ttf", (byte) 1, (byte) 0, 300f, 10f, 11f, 140f,
                new int[]{1, 2, 3, 4}, new int[]{5, 6}, 0.5f, 0.6f, 40f, 7, 0.1f, 0.2f, 1.5f, 3f, 2, (byte) 1, 45f, 180f));
        assertEquals("/f/a.ttf", clock.fontPath);
        assertTrue(clock.showSecondHand);
        assertFalse(clock.showNumbers);
        assertEquals(140f, clock.dialRadius, 0f);
        assertArrayEquals(new int[]{1, 2, 3, 4}, clock.handColors);
        assertArrayEquals(new int[]{5, 6}, clock.dialColors);
        assertEquals(7, clock.textColor);
        assertEquals(3f, clock.maxScale, 0f);
        assertEquals(2, clock.clockStyle);
        assertTrue(clock.showDate);
        assertEquals(180f, clock.sweepAngle, 0f);
    }

    @Test
    public void processFilesKeepTheLibrarysTypes() {
        assertSame(com.jaredrummler.android.processes.models.ProcFile.class,
                trip(sw(7, "/proc/1/cmdline", "init")).getClass());
        com.jaredrummler.android.processes.models.Statm statm = trip(sw(13, "/proc/1/statm", "100 20"));
        assertEquals("100 20", statm.content);
        assertEquals("/proc/1/stat", ((com.jaredrummler.android.processes.models.Stat) sw(12, "/proc/1/stat", "1")).path);
        assertEquals("Name: init", ((com.jaredrummler.android.processes.models.Status) sw(14, "/proc/1/status", "Name: init")).content);
    }

    @Test
    public void shortKeepsTheLowBitsAndLongTimeSignalKeepsItsOrder() {
        assertEquals(1, ((ObservableShort) sw(0, 65537)).k);
        assertEquals(-1, trip(new ObservableShort((short) -1)).k);
        TimeSignalCommand signal = trip(sw(16, 5L, 9L));
        assertEquals(5L, signal.ptsTime);
        assertEquals(9L, signal.playbackPositionUs);
    }

    @Test
    public void textFrameNeedsItsIdAndEveryValue() {
        TextInformationFrame frame = trip(sw(15, "TIT2", null, new String[]{"a", "b"}));
        assertEquals("TIT2", frame.id);
        assertNull(frame.description);
        assertEquals(Arrays.asList("a", "b"), frame.values);
        SwitchingParcelCreator creator = new SwitchingParcelCreator(15);
        assertThrows(NullPointerException.class, () -> creator.createFromParcel(raw(null, "d", new String[]{"a"})));
        // A count of -1 is a null array.
        assertThrows(NullPointerException.class, () -> creator.createFromParcel(raw("TIT2", "d", -1)));
        assertThrows(NullPointerException.class, () -> creator.createFromParcel(raw("TIT2", "d", new String[]{"a", null})));
    }

    @Test
    public void libraryKindsBuildTheirTypes() {
        assertEquals("k", ((VorbisComment) trip(sw(17, "k", "v"))).key);
        assertEquals(3, ((PictureFrame) trip(sw(4, 3, "image/png", "cover", 2, 1, 24, 0, new byte[]{1}))).pictureType);
        assertEquals(7L, ((PrivateCommand) trip(sw(6, 1L, 7L, new byte[0]))).identifier);
        SpliceInsertCommand insert = trip(sw(10, 9L, 0, 1, 1, 0, 90000L, 1000L, 1, 30000L, 4, 1, 2));
        assertTrue(insert.outOfNetworkIndicator);
        assertEquals(2, insert.availsExpected);
        SpliceScheduleCommand schedule = trip(sw(11, 1, 8L, 0, 1, 1, 123L, 0, 0L, 3, 1, 1));
        assertEquals(123L, schedule.events.get(0).utcSpliceTime);
        trip((ParcelableSnapshotMutableLongState) sw(3, 1L << 40));
        trip((ParcelableSnapshotMutableFloatState) sw(2, 0.5f));
        trip((ParcelImpl) sw(1, new ObservableShort((short) 4)));
        WidgetConfig widget = sw(19, "pkg", "pkg.W", "W", null, 2, 2, 1, 1);
        assertEquals("pkg.W", widget.className);
        Parcel p = Parcel.obtain();
        p.writeTypedObject(new WallpaperColors(Color.valueOf(Color.RED), null, null), 0);
        p.setDataPosition(0);
        WallpaperColorWrap wrap = trip((WallpaperColorWrap) new SwitchingParcelCreator(18).createFromParcel(p));
        assertEquals(Color.valueOf(Color.RED), wrap.a.getPrimaryColor());
        assertNull(((WallpaperColorWrap) sw(18, 0)).a);
    }

    @Test
    public void adParcelsMapTheirFieldIdsAndSkipUnknownOnes() {
        ei2 ad = trip(new ei2(1, 2, 3, "cat", null));
        assertEquals(2, ad.minAvg);
        assertEquals(3, ad.cells);
        assertNull(ad.ext);
        gi2 pools = trip(new gi2(new byte[]{4, 5}, 6, 7));
        assertArrayEquals(new byte[]{4, 5}, pools.pools);
        assertEquals(6, pools.cellWidth);
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeString(p, 1, "first");
        SafeParcelWriter.writeInt(p, 9, 0);
        SafeParcelWriter.writeString(p, 1, "second");
        SafeParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        assertEquals("second", ((dg0) new SwitchingParcelCreator(20).createFromParcel(p)).code);
        assertNull(trip(new dg0(null)).code);
    }

    @Test
    public void everyOtherKindReadsTheDefaultTypeAndStopsAtItsEnd() {
        pk0 value = trip(new pk0("webp", 80));
        assertEquals("webp", value.format);
        assertEquals(80, value.quality);
        assertEquals(5, ((pk0) sw(-1, 0xFFFF0000 | 20293, 8, 4 << 16 | 2, 5)).quality);
        assertTrue(new SwitchingParcelCreator(99).newArray(1) instanceof pk0[]);
        // The object claims 4 bytes but its int field takes 8.
        Parcel p = raw(0xFFFF0000 | 20293, 4, 4 << 16 | 2, 5);
        assertThrows(SafeParcelReader.ParseException.class, () -> new SwitchingParcelCreator(23).createFromParcel(p));
    }
}
