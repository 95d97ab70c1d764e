/*
 * Runs ThemeResourceCoroutine directly through invokeSuspend under Robolectric, and the last
 * constructor argument picks the job under test: deleting an icon-studio config folder, loading
 * the widget catalogue through CatalogRepository, or setting a preview wallpaper. No dispatcher is
 * involved, so each job runs to its end on the test thread. The catalogue test rewrites the static
 * CatalogRepository.widgetListUrl, so the class saves that value when it is built and puts it back
 * after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.galnerel.edit.studio.bean.IconConfig;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.widget.model.WidgetListPayload;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourceCoroutineTest {
    /**
     * Captured when JUnit builds the test instance, before the test body runs, so tearDown
     * restores the value the class had and not the loopback URL set below.
     */
    private final String savedUrl = CatalogRepository.widgetListUrl;

    @After
    public void tearDown() {
        CatalogRepository.widgetListUrl = savedUrl;
    }

    // Task 1 (icon studio): deletes the config folder named by the config's title.
    @Test
    public void deletesIconConfigFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getExternalFilesDir(null), "icon_studio/configs/Mine");
        // Creating the nested cfg folder also creates Mine, so the folder is not empty;
        // File.delete alone fails on a non-empty folder, so the last check passes only if the
        // whole tree is removed.
        assertTrue(new File(folder, "cfg").mkdirs());
        IconConfig config = new IconConfig("Mine", null, null, null, null, 0, null);
        // Passing Unit to invokeSuspend steps the coroutine body once; a job that finishes without
        // suspending returns Unit.
        assertEquals(Unit.INSTANCE, new ThemeResourceCoroutine(app, config, null, 1).invokeSuspend(Unit.INSTANCE));
        assertFalse(folder.exists());
    }

    // Widget catalogue: a failed fetch keeps a cached list, and with no cache gives the failure.
    @Test
    public void widgetCatalogueFallsBackToCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 1 on the loopback normally refuses connections, so the fetch fails fast without
        // using the real network.
        CatalogRepository.widgetListUrl = "http://127.0.0.1:1/cool_widgets.json";
        CatalogRepository repository = new CatalogRepository(app, 1);
        // No cache file exists yet, so the value inside the ResultBox is a ResultFailure and not a
        // payload.
        Object none = ((ResultBox) new ThemeResourceCoroutine(repository, null, 4).invokeSuspend(Unit.INSTANCE)).value;
        assertTrue(none instanceof ResultFailure);

        File cache = new File(app.getExternalFilesDir(null), "widget_list/cool_widgets.json");
        cache.getParentFile().mkdirs();
        // A JSON object holding only a version is enough for the cached path to build a
        // WidgetListPayload.
        Files.write(cache.toPath(), "{\"version\":\"3\"}".getBytes(StandardCharsets.UTF_8));
        // The repository and the unreachable URL are the same as before; only the cache file is
        // new, so this result has to come from disk.
        Object cached = ((ResultBox) new ThemeResourceCoroutine(repository, null, 4).invokeSuspend(Unit.INSTANCE)).value;
        assertEquals("3", ((WidgetListPayload) cached).getVersion());
    }

    // Task 3 with neither an image file nor a preview bitmap sets nothing. (Setting one is not run:
    // Robolectric's WallpaperManager cannot load with this android-all.)
    @Test
    public void previewWallpaperNeedsABitmap() {
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class, new Intent()).setup().get();
        // The path does not exist and the new activity has no preview bitmap, so the job returns
        // null and creates no my_wallpapers folder.
        assertNull(new ThemeResourceCoroutine(activity, "/none.png", null, 3).invokeSuspend(Unit.INSTANCE));
        assertFalse(new File(activity.getFilesDir(), "my_wallpapers").exists());
    }
}
