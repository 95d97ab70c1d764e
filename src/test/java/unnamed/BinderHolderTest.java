/*
 * Exercises BinderHolder, which takes a target object and a number that picks the job it does for
 * that target. The jobs tested are handing on a picked image or video, turning a pager, relaying
 * popup state, running the open step of a URL request, and making a database helper. Each test
 * builds it with one target and calls the entry point that job uses: onResult, onComplete,
 * handleState, run or createOpenHelper. Where the job posts or broadcasts, the test idles the main
 * looper before checking.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.jallevia.launcher.TestApps.openRow;
import static com.jallevia.launcher.TestApps.openSettings;
import static com.jallevia.launcher.TestApps.startLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowInsets;

import com.gallery.imageselector.VideoSelectorActivity;
import com.tortadex.edit.EditActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.ThemeAppBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.chromium.net.UrlResponseInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The merged dispatcher's own jobs: picked-image results, the store app bar's insets, paging, popups, the URL request's open step. */
@RunWith(RobolectricTestRunner.class)
public class BinderHolderTest {
    /**
     * Writes the bytes and returns the same file, so the call can sit inside Uri.fromFile.
     */
    private static File write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void editorPickCopiesImageForWaterDropOrShowsItBehindEffects() throws Exception {
        // The editor is reached through the launcher's settings row for the live-effect editor.
        EditActivity editor = (EditActivity) openRow(openSettings(startLauncher()), "pref_live_effect_editor");
        // Plain bytes suffice in this mode because the file is copied byte for byte, not decoded.
        byte[] image = "picked image".getBytes();
        editor.pickMode = 1;
        new BinderHolder(editor, 3).onResult(Uri.fromFile(write(new File(editor.getCacheDir(), "a.png"), image)));
        // The copy and its broadcast are expected within 500 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is taken as the editor's change notice.
        Intent change = sent.get(sent.size() - 1);
        assertEquals("change_blooba", change.getAction());
        File copy = new File(change.getStringExtra("blooba_path"));
        // The copy goes into the external cache directory with the picked file's exact bytes.
        assertEquals(editor.getExternalCacheDir(), copy.getParentFile());
        assertArrayEquals(image, Files.readAllBytes(copy.toPath()));

        editor.pickMode = 0;
        // This mode decodes the file for display, so a real 4x4 PNG is written here.
        File png = new File(editor.getCacheDir(), "b.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Through the editor's picture button.
        editor.pickButton.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Delivering the file as an OK result hands it to the editor's own result handling.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(Uri.fromFile(png), editor.imageUri);
        // Showing from a URI leaves the path empty rather than null.
        assertEquals("", editor.imagePath);
        assertTrue(editor.effectContainerView.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void storeAndVideoPicksGoOnOrEnd() {
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        Uri picked = Uri.parse("content://media/external/images/7");
        // A null pick starts nothing.
        new BinderHolder(store, 16).onResult(null);
        assertNull(shadowOf(store).getNextStartedActivityForResult());
        new BinderHolder(store, 16).onResult(picked);
        ShadowActivity.IntentForResult next = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(WallpaperSetActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(picked, next.intent.getData());
        // The wallpaper screen is started for a result with request code 1 and the picked URI as
        // its data.
        assertEquals(1, next.requestCode);

        VideoSelectorActivity videos = Robolectric.buildActivity(VideoSelectorActivity.class).setup().get();
        // For the video picker, the same entry point sets RESULT_OK and returns the URI to the
        // caller in a list extra.
        new BinderHolder(videos, 0).onResult(picked);
        assertEquals(Activity.RESULT_OK, shadowOf(videos).getResultCode());
        ArrayList<Uri> result = shadowOf(videos).getResultIntent().getParcelableArrayListExtra(VideoSelectorActivity.EXTRA_RESULT);
        assertEquals(picked, result.get(0));
        VideoSelectorActivity cancelled = Robolectric.buildActivity(VideoSelectorActivity.class).setup().get();
        new BinderHolder(cancelled, 0).onResult(null);
        // A null pick finishes the picker with RESULT_CANCELED.
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void storeAppBarResetsOffsetsOnNewInsetsOnlyWhenFitting() {
        ThemeAppBarLayout bar = new ThemeAppBarLayout(RuntimeEnvironment.getApplication(), null);
        bar.baseOffset = 40;
        bar.currentOffset = 7;
        // A 24px top system-window inset.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        bar.dispatchApplyWindowInsets(insets);
        // Not fitting system windows: the kept insets stay null, so nothing changes.
        assertNull(bar.lastInsets);
        // currentOffset keeps its 7 while the insets are ignored.
        assertEquals(7, bar.currentOffset);
        bar.setFitsSystemWindows(true);
        bar.dispatchApplyWindowInsets(insets);
        assertEquals(insets, bar.lastInsets.insets);
        // Once the bar fits system windows, the insets are kept and all three offsets go back to
        // baseOffset.
        assertEquals(40, bar.currentOffset);
        assertEquals(40, bar.topOffset);
        assertEquals(40, bar.bottomOffset);
    }

    @Test
    public void completedStepTurnsPagerToSecondPage() {
        // setup() runs onCreate, which the binding needs.
        ActivityController<PagerHost> controller = Robolectric.buildActivity(PagerHost.class).setup();
        new BinderHolder(controller.get(), 9).onComplete();
        // Index 1 is the pager's second page.
        assertEquals(1, controller.get().binding.viewPager.currentItem);
        try {
            // A PagerHost that was never created has no binding, so the job throws instead of
            // turning a page.
            new BinderHolder(new PagerHost(), 9).onComplete();
            fail("binding read before onCreate");
        } catch (RuntimeException expected) {
            // Kotlin's lateinit error
        }
    }

    @Test
    public void popupStateChangeTellsDismissListenerUnlessOpenOrSuppressed() {
        PopupController popup = new PopupController();
        int[] dismissed = new int[1];
        popup.listener = () -> dismissed[0]++;
        BinderHolder states = new BinderHolder(popup, 0);
        states.handleState(3);
        assertEquals(0, dismissed[0]);
        // State 5 reaches the dismiss listener; state 3 before it did not.
        states.handleState(5);
        assertEquals(1, dismissed[0]);
        popup.suppressed = true;
        // While the popup is suppressed, the same state tells nobody.
        states.handleState(5);
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void openStepSendsHeadersAndReportsResponseOrMissingNetwork() throws IOException {
        UrlRequestFlowTest.LocalServer server = new UrlRequestFlowTest.LocalServer(UrlRequestFlowTest.reply("200 OK", "hi"));
        try {
            List<String> events = new ArrayList<>();
            RequestHandler request = new RequestHandler();
            // An inline executor runs callbacks on the test thread, so events is filled by the
            // time run returns.
            request.executor = Runnable::run;
            new NetworkRequestState(request, new UrlRequestCallback() {
                @Override
                public void onSucceeded(RequestHandler r, UrlResponseInfo info) {
                    events.add("succeeded");
                }

                @Override
                public void onResponseStarted(RequestHandler r, UrlResponseInfo info) {
                    events.add("started " + info.getHttpStatusCode());
                }
            });
            // The request starts in status 1 and is expected to be in status 4 after the step.
            request.status.set(1);
            request.currentRequest = server.url("/a");
            request.urlChain.add(server.url("/a"));
            // The user agent set here must come out as the user-agent header.
            request.userAgent = "launcher-test";
            new BinderHolder(request, 7).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("launcher-test", request.headers.get("user-agent"));
            assertEquals(13, request.loadStatus.statusDetails);
            // Only onResponseStarted fires: the open step reports the response start but not
            // success.
            assertEquals(List.of("started 200"), events);
            assertEquals(4, request.status.get());

            RequestHandler bound = new RequestHandler();
            bound.currentRequest = server.url("/b");
            // A network handle that matches no network makes the step throw before any connection
            // is stored.
            bound.networkHandle = 12345L;
            bound.engine = new UrlEngine(RuntimeEnvironment.getApplication());
            try {
                new BinderHolder(bound, 7).run();
                fail("no such network");
            } catch (NetworkUnavailableException expected) {
                assertNull(bound.connection);
            }
        } finally {
            // The server socket is closed even when an assertion fails.
            server.socket.close();
        }
    }

    @Test
    public void noBackupHelperNeedsName() {
        OpenHelperCallback callback = new OpenHelperCallback(1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (x INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        OpenHelper helper = new BinderHolder(context, 0).createOpenHelper(new OpenHelperConfig("work.db", callback));
        // The database file lands in the no-backup files directory under the given name.
        assertEquals(new File(context.getNoBackupFilesDir(), "work.db").getPath(), helper.getWritableDatabase().getPath());
        try {
            // An empty name is refused with a non-empty message.
            new BinderHolder(context, 0).createOpenHelper(new OpenHelperConfig("", callback));
            fail("empty name");
        } catch (IllegalArgumentException expected) {
            assertFalse(expected.getMessage().isEmpty());
        }
    }
}
