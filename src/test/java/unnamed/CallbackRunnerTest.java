/*
 * Exercises CallbackRunner, which takes a case number, a target and an argument and acts on them
 * when run() is called. Each test builds one case and checks the effect on its target. Where a
 * case posts work to the main looper, the test calls idle() before asserting. PreviewHandler and
 * the wallpaper crop are driven directly instead of through a case.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import com.google.common.cache.RemovalCause;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.OSAppLibraryOuterFolder;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherCallback;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherFetcher;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.theme.store.util.WallpaperUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnerTest {
    /**
     * Shared context; its cache directory holds the PNG files the image cases decode.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a blank ARGB_8888 bitmap of the given size as a PNG file, so the loaders decode a
     * real image whose width can be checked.
     */
    private File pngFile(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void tracedCallbackRunsAndItsErrorPropagates() {
        // A one-element array lets the lambda change the count.
        int[] runs = new int[1];
        new CallbackRunner(0, "request", (Runnable) () -> runs[0]++).run();
        assertEquals(1, runs[0]);
        Runnable failing = () -> {
            throw new IllegalStateException("callback");
        };
        // The callback's exception must reach the caller of run() rather than being swallowed.
        assertThrows(IllegalStateException.class, () -> new CallbackRunner(0, "request", failing).run());
    }

    @Test
    public void succeededRequestCompletesEvenWhenTheCallbackThrows() {
        RequestHandler request = new RequestHandler();
        // The counter starts at 2, one for each case-1 run below, so reaching 0 shows that both
        // runs decremented it, including the run whose callback throws.
        request.activeCount.counter.set(2);
        NetworkRequestState ok = new NetworkRequestState(request, (r, info) -> { });
        new CallbackRunner(1, ok, null).run();
        NetworkRequestState failing = new NetworkRequestState(request, (r, info) -> {
            throw new IllegalStateException("user code");
        });
        new CallbackRunner(1, failing, null).run();
        assertTrue(ok.completed);
        assertTrue(failing.completed);
        assertEquals(0, request.activeCount.counter.get());
    }

    @Test
    public void clockShowsTheResolvedThemeImage() throws Exception {
        File image = pngFile("clock.png", 4, 4);
        ImageResult[] results = new ImageResult[1];
        // Case 4 decodes the file into results[0], and that same result is expected to be
        // registered in ThemeResolver under the key that LiuDigtalClock.toKey derives from the
        // path.
        new CallbackRunner(4, new ThumbnailHolder(image.getPath()), results).run();
        assertNotNull(results[0].bitmap);
        assertSame(results[0], ThemeResolver.getInstance().resolve(LiuDigtalClock.toKey(image.getPath())));

        LiuDigtalClock clock = new LiuDigtalClock(app);
        // Case 3 applies that result to the clock, whose background must be a BitmapDrawable
        // wrapping the identical bitmap object.
        new CallbackRunner(3, clock, results).run();
        assertSame(results[0].bitmap, ((BitmapDrawable) clock.getBackground()).getBitmap());
    }

    // Case 5 (set a wallpaper from the "mine" page) is not run: the platform's WallpaperManager
    // cannot load under this host. The crop it rests on is tested here.
    @Test
    public void wallpaperIsCroppedToTheSuggestedAspectAndSize() {
        Bitmap wide = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // A 100x50 bitmap with a suggested size of 40x40 comes back as exactly 40x40, so it is
        // cropped to a square and scaled down; a null bitmap gives null.
        Bitmap cropped = WallpaperUtils.cropWallpaperBitmap(wide, new PointF(40, 40), null);
        assertEquals(40, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        assertNull(WallpaperUtils.cropWallpaperBitmap(null, new PointF(40, 40), null));
    }

    @Test
    public void appLibraryBoxShowsItsFirstFourApps() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            apps.add(new AppInfo(new ComponentName("com.example", "A" + i), "A" + i, new ColorDrawable(i)));
        }
        OSAppLibraryOuterFolder box = new OSAppLibraryOuterFolder(app);
        // All five apps are kept in the box's list, but only four child views are made.
        new CallbackRunner(6, box, apps).run();
        assertEquals(5, box.apps.size());
        assertEquals(4, box.getChildCount());
    }

    @Test
    public void playerShowsLoadedArtwork() {
        PlayerView player = new PlayerView(app);
        // A bitmap makes the artwork view visible, and a null argument afterwards hides it again.
        new CallbackRunner(8, player, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)).run();
        assertEquals(View.VISIBLE, player.artworkView.getVisibility());
        new CallbackRunner(8, player, null).run();
        assertEquals(View.GONE, player.artworkView.getVisibility());
    }

    @Test
    public void previewAnswerBindsTheCachedViewAndStarts() {
        FrameLayout container = new FrameLayout(app);
        container.setVisibility(View.GONE);
        PreviewBinder binder = new PreviewBinder(container, "clock", true);
        View preview = new View(app);
        // The view is cached under "clock", the same key the binder was built with, so the handler
        // can find it.
        PreviewBinder.VIEW_CACHE.put("clock", preview);
        PreviewHandler handler = new PreviewHandler(binder);

        // no answer data: only busy clears
        binder.busy.set(true);
        handler.sendEmptyMessage(1);
        // The message is queued on the main looper; idle() delivers it before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binder.busy.get());
        assertEquals(0, container.getChildCount());

        int[] started = new int[1];
        // Records the what of any message that arrives here, to show whether the callback was
        // sent.
        Handler remote = new Handler(Looper.getMainLooper(), msg -> {
            started[0] = msg.what;
            return true;
        });
        // The callback message carries what 7 and a replyTo Messenger on the recording handler, so
        // started[0] becoming 7 shows it was delivered through replyTo.
        Message callback = Message.obtain(null, 7);
        callback.replyTo = new Messenger(remote);
        Bundle answer = new Bundle();
        // The handler is expected to read the callback message from the "callback" key.
        answer.putParcelable("callback", callback);
        Message message = handler.obtainMessage(1);
        message.setData(answer);
        message.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        // With answer data, the cached view is attached to the container, the container is shown
        // and the callback is sent.
        assertSame(container, preview.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(7, started[0]);
    }

    @Test
    public void callbacksReachTheirListeners() {
        Object[] got = new Object[3];
        RemovalNotification<String, String> removal = RemovalNotification.create("k", "v", RemovalCause.SIZE);
        // Case 10 hands the notification to the removal listener, case 11 hands the font to the
        // font callback, and case 14 sends the ChannelMessage through the holder's binder, which
        // records the what it receives.
        new CallbackRunner(10, (RemovalListener<String, String>) n -> got[0] = n, removal).run();
        Typeface font = Typeface.MONOSPACE;
        new CallbackRunner(11, (FontCallback) t -> got[1] = t, font).run();
        ViewHolderBinder holder = new ViewHolderBinder();
        holder.binder = (MessageSender) (m, what) -> got[2] = what;
        new CallbackRunner(14, holder, new ChannelMessage()).run();
        // The expected what for case 14 is 3.
        assertArrayEquals(new Object[] {removal, font, 3}, got);
    }

    @Test
    public void sidebarShowsTheChosenCitysWeather() {
        SidebarLayoutCustom sidebar = new SidebarLayoutCustom(app);
        // The sidebar is set as an activity's content view so that it is attached to a window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(sidebar);
        WeatherData[] told = new WeatherData[1];
        WeatherCallback callback = data -> told[0] = data;

        // No city is saved yet, so the callback is not told.
        new CallbackRunner(12, sidebar, callback).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(told[0]);

        // A city is saved but there is no report for it, so the callback is still not told.
        WidgetWeatherActivity.getSettings(app).edit().putString("city_key", "paris").commit();
        new CallbackRunner(12, sidebar, callback).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(told[0]);

        // With a report for the saved city, the callback receives the parsed data and the sidebar
        // text reads temperature, degree sign and condition, giving "21° Sunny".
        WeatherFetcher.reports.put("paris", "{\"temp\":21,\"condition\":\"Sunny\"}");
        new CallbackRunner(12, sidebar, callback).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sunny", told[0].condition);
        assertEquals("21° Sunny", sidebar.weatherView.getText().toString());
    }

    @Test
    public void widgetPreviewLoadsOnceThenGivesTheIconSize() throws Exception {
        File image = pngFile("preview.png", 3, 3);
        Point[] sizes = new Point[2];
        CachedWidgetItem item = new CachedWidgetItem(app, image.toURI().toString(), new Point(2, 1));
        // Case 13 loads the file URI into item.bitmap and then gives the click callback the item's
        // size point.
        new CallbackRunner(13, item, (ClickCallback) size -> sizes[0] = size).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, item.bitmap.getWidth());
        assertEquals(new Point(2, 1), sizes[0]);

        // a failed load leaves no bitmap, and the size still comes
        CachedWidgetItem broken = new CachedWidgetItem(app, new File(app.getCacheDir(), "none.png").toURI().toString(), new Point(4, 4));
        new CallbackRunner(13, broken, (ClickCallback) size -> sizes[1] = size).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The missing file leaves bitmap null, yet the callback still gets (4, 4).
        assertNull(broken.bitmap);
        assertEquals(new Point(4, 4), sizes[1]);
    }

    @Test
    public void wallpaperStreamIsCachedPrivatelyAndRewound() throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream("first".getBytes());
        // The mark is set at the first byte; after caching, the stream must be back there, so
        // read() returns 'f'.
        in.mark(0);
        new CallbackRunner(15, app, in).run();
        // Mode 0 is MODE_PRIVATE, and the cache file is wallpaper_cache in the "image" directory.
        File cache = new File(app.getDir("image", 0), "wallpaper_cache");
        assertEquals("first", new String(Files.readAllBytes(cache.toPath())));
        assertEquals('f', in.read());

        // A second stream, with no mark set, overwrites the cached file instead of appending to
        // it.
        new CallbackRunner(15, app, new ByteArrayInputStream("second".getBytes())).run();
        assertEquals("second", new String(Files.readAllBytes(cache.toPath())));
    }
}
