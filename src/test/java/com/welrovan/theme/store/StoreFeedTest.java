/*
 * Robolectric tests for the store's wallpaper feed, from download or stored file through the
 * wallpaper, latest and local tabs to setting and deleting a wallpaper. Each test either serves a
 * feed from a local StoreServer through serve, or writes one to the stored feed file through store
 * and points the feed URL at a port nothing answers on, so the store falls back to that file.
 * Tests then open the store through TestApps and wait with await for the views to fill.
 * WallpaperUtils.feedUrl is a static shared by all tests, so its starting value is kept in a field
 * and put back in tearDown, which also stops the last server.
 */
package com.welrovan.theme.store;

import static com.welrovan.theme.store.StoreServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaperpicker.CropView;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.TestApps;
import com.model.x.launcher.R;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlaceholderDrawable;
import unnamed.SavedWallpaperItem;
import unnamed.WallpaperItem;
import unnamed.WallpaperUtils;
import unnamed.WallpaperUtils2;

@RunWith(RobolectricTestRunner.class)
public class StoreFeedTest {
    /**
     * Captured when JUnit builds the instance, which happens once per test method and before the
     * test body can change the static.
     */
    private final String savedUrl = WallpaperUtils.feedUrl;
    /**
     * The on-disk copy of the feed in the app's files directory; store writes it, loadWallpapers
     * reads it, and a good download leaves it there.
     */
    private final File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "store/wallpaper_list.json");
    /**
     * Set by serve, so it stays null in tests that never serve; tearDown checks for that.
     */
    private StoreServer server;

    @After
    public void tearDown() throws IOException {
        // Without this, a later test would still fetch from a server that has been stopped.
        WallpaperUtils.feedUrl = savedUrl;
        if (server != null) {
            server.stop();
        }
    }

    /** A feed of count wallpapers "w0".., liked 0.. times in that order. */
    private static String feed(int count) {
        // Example: feed(2) gives
        // {"wallpapers":[{"name":"w0","like":0,"prime_tag":1},{"name":"w1","like":1,"prime_tag":0}]},
        // so the like counts are distinct and only w0 is Prime.
        StringBuilder json = new StringBuilder("{\"wallpapers\":[");
        for (int i = 0; i < count; i++) {
            json.append(i > 0 ? "," : "").append("{\"name\":\"w").append(i).append("\",\"like\":").append(i)
                    .append(",\"prime_tag\":").append(i == 0 ? 1 : 0).append('}');
        }
        return json.append("]}").toString();
    }

    /** Serves the feed from the store's server on this machine and points the store there. */
    private void serve(int code, String body) throws IOException {
        serve(code, body, null);
    }

    /** As above; /thumb.png gets the image, when there is one. */
    private void serve(int code, String body, byte[] thumb) throws IOException {
        // The status code is sent as given, so a 500 here makes the download fail; the body is
        // encoded as UTF-8.
        server = new StoreServer().put("/wallpaper_list.json", code, body.getBytes(StandardCharsets.UTF_8));
        if (thumb != null) {
            server.put("/thumb.png", 200, thumb);
        }
        // From here on the store fetches its feed from this server, until a test or tearDown sets
        // the static again.
        WallpaperUtils.feedUrl = server.url("/wallpaper_list.json");
    }

    private String thumbUrl() {
        // Tests replace "thumb" in this URL to name a path no put registered, which gives a load
        // that fails.
        return server.url("/thumb.png");
    }

    /** A black 4 x 3 PNG. */
    private static byte[] png() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAADElEQVR4nGNgIAoAAAAnAAHKRxGqAAAAAElFTkSuQmCC");
    }

    private void store(String json) throws IOException {
        // The store folder may not exist yet in a fresh sandbox; Files.write then creates the file
        // or overwrites it.
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A set drops repeats, so its size counts distinct wallpapers rather than cards, which shows
     * whether a new page added new wallpapers.
     */
    private static HashSet<String> names(RecyclerView list) {
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.wallpaper_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void storeShowsTheDownloadedWallpapersAndPagesOnAtTheEnd() throws Exception {
        // Twenty-five wallpapers, more than the twenty the first page shows.
        serve(200, feed(25));
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        RecyclerView list = store.wallpaperTab.getBinding().recyclerView;
        // The feed is fetched and bound asynchronously, so the test waits for the first page of
        // twenty cards.
        await(() -> list.getChildCount() == 20);
        // Only w0 is a Prime wallpaper.
        for (int i = 0; i < 20; i++) {
            View card = list.getChildAt(i);
            boolean isW0 = ((TextView) card.findViewById(R.id.wallpaper_name)).getText().toString().equals("w0");
            assertEquals(isW0 ? View.VISIBLE : View.GONE, card.findViewById(R.id.prime_icon).getVisibility());
        }
        assertTrue(stored.exists());

        // A card's heart likes its wallpaper (w<n> has n likes).
        View card = list.getChildAt(0);
        String name = ((TextView) card.findViewById(R.id.wallpaper_name)).getText().toString();
        card.findViewById(R.id.like_icon).performClick();
        // The name's number is its like count, so for w7 the text goes from 7 to 8; substring(1)
        // drops the leading "w".
        assertEquals(String.valueOf(Integer.parseInt(name.substring(1)) + 1), ((TextView) card.findViewById(R.id.like_num)).getText().toString());
        assertTrue(WallpaperUtils2.isLiked(store, name));

        // The end of the list deals the next page: the five not shown yet.
        list.scrollBy(0, 100000);
        await(() -> list.getChildCount() == 25);
        // Twenty-five distinct names means the five new cards are w-names not shown before.
        assertEquals(25, names(list).size());
    }

    @Test
    public void cardsShowTheirPreviewOnceItIsLoaded() throws Exception {
        // The feed body is empty because this test stores its own feed; the server is only needed
        // for the PNG.
        serve(200, "", png());
        // Card "a" points at the served PNG; card "b" points at an unregistered path, so its
        // preview load fails.
        String ok = "{\"wallpapers\":[{\"name\":\"a\",\"thumb_url\":\"" + thumbUrl() + "\"},"
                + "{\"name\":\"b\",\"thumb_url\":\"" + thumbUrl().replace("thumb", "gone") + "\"}]}";
        store(ok);
        // Overrides the URL serve set, so the download fails and the stored feed above is shown.
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        RecyclerView list = store.wallpaperTab.getBinding().recyclerView;
        await(() -> list.getChildCount() == 2);
        WallpaperPreviewItemView loaded = null;
        WallpaperPreviewItemView missing = null;
        // The test does not assume card order; it tells the two previews apart by their bean's
        // name.
        for (int i = 0; i < 2; i++) {
            WallpaperPreviewItemView preview = list.getChildAt(i).findViewById(R.id.wallpaper_preview);
            if (preview.getBean().name.equals("a")) {
                loaded = preview;
            } else {
                missing = preview;
            }
        }
        // A local copy that the lambda below can capture.
        WallpaperPreviewItemView a = loaded;
        await(() -> a.getHasDownload());
        assertEquals(View.GONE, a.getBinding().loadingView.getVisibility());
        // Width 4 matches the served PNG, so the loaded image itself is on screen.
        assertEquals(4, a.getBinding().previewImage.getDrawable().getIntrinsicWidth());
        // A preview that fails to load keeps its loading view.
        assertTrue(!missing.getHasDownload());
        assertEquals(View.VISIBLE, missing.getBinding().loadingView.getVisibility());
        // processText shows the progress bar's value as a percent: 0 before, and "40%" after
        // setProgress(40).
        assertEquals("0%", a.getBinding().processText.getText().toString());
        a.getBinding().progressBar.setProgress(40);
        assertEquals("40%", a.getBinding().processText.getText().toString());
    }

    @Test
    public void theMostLikedSixAreAlwaysDealtAndAtMostTwentyShow() throws Exception {
        // Forty wallpapers w0..w39 with 0..39 likes, twice the twenty that show.
        store(feed(40));
        WallpaperFeedView view = new WallpaperFeedView(RuntimeEnvironment.getApplication(), null);
        // loadWallpapers reads the stored file directly, with no download and no activity.
        WallpaperFeedView.loadWallpapers(view);
        HashSet<Integer> likes = new HashSet<>();
        // Like counts are unique in this feed, so the set tells exactly which wallpapers were
        // dealt.
        for (WallpaperItem item : view.getWallpaperDataBeans()) {
            likes.add(item.likeCount);
        }
        // Top six 34..39, the first six displaced 0..5, then eight of the rest in order: 6..13.
        HashSet<Integer> expected = new HashSet<>();
        // Fourteen plus the six below gives twenty entries: 6 most liked, 6 displaced and 8 more.
        for (int i = 0; i < 14; i++) {
            expected.add(i);
        }
        for (int i = 34; i < 40; i++) {
            expected.add(i);
        }
        assertEquals(expected, likes);

        // With fifteen stored, fewer than twenty, every wallpaper is dealt.
        store(feed(15));
        WallpaperFeedView.loadWallpapers(view);
        assertEquals(15, view.getWallpaperDataBeans().size());
    }

    @Test
    public void badFeedsLeaveTheStoredOneOrNothing() throws Exception {
        store(feed(2));
        // A good stored feed of two, then a server answering 500 with a feed of nine.
        serve(500, feed(9));
        // A non-200 status makes the download report failure.
        assertTrue(!WallpaperUtils.downloadWallpaperJson());
        // serve overwrites the server field, so the first server is stopped here; tearDown only
        // reaches the last one.
        server.stop();
        // A 200 response whose body does not parse as JSON also fails.
        serve(200, "not json");
        assertTrue(!WallpaperUtils.downloadWallpaperJson());
        WallpaperFeedView view = new WallpaperFeedView(RuntimeEnvironment.getApplication(), null);
        WallpaperFeedView.loadWallpapers(view);
        // Two, not nine: neither failed download replaced the stored feed.
        assertEquals(2, view.getWallpaperDataBeans().size());

        // The entry 7 is not an object; it is skipped and the entry after it still loads.
        store("{\"wallpapers\":[7,{\"name\":\"only\"}]}");
        WallpaperFeedView.loadWallpapers(view);
        assertEquals("only", view.getWallpaperDataBeans().get(0).name);

        stored.delete();
        WallpaperFeedView.loadWallpapers(view);
        // With no stored file the list is empty rather than null.
        assertEquals(new ArrayList<>(), view.getWallpaperDataBeans());
    }

    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void aTappedWallpaperIsDownloadedKeptAndSet() throws Exception {
        // The PNG stands at /thumb.png and is given below as sea's full url.
        serve(200, "", png());
        // "sea" has a url to the served image; "gold" is Prime and has no url.
        store("{\"wallpapers\":[{\"name\":\"sea\",\"url\":\"" + thumbUrl() + "\"},{\"name\":\"gold\",\"prime_tag\":1}]}");
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        RecyclerView list = store.wallpaperTab.getBinding().recyclerView;
        await(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Both taps start activities; they are told apart below by target class, not by order.
            list.getChildAt(i).performClick();
        }
        Intent gold = null;
        Intent sea = null;
        // Drains every started intent; the one for WallpaperSetActivity is sea's, the other must
        // be gold's.
        for (Intent next; (next = shadowOf(store).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(WallpaperSetActivity.class.getName())) {
                sea = next;
            } else {
                gold = next;
            }
        }
        // The Prime wallpaper opens the Prime screen instead.
        assertEquals(PrimeActivityShow.class.getName(), gold.getComponent().getClassName());

        // A download that fails leaves the screen open to try again, and keeps no file.
        WallpaperSetActivity failed = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent().putExtra(WallpaperSetActivity.EXTRA_URL, thumbUrl().replace("thumb", "none"))
                        .putExtra(WallpaperSetActivity.EXTRA_NAME, "none")).setup().get();
        failed.setButton.performClick();
        // Waits until the set button is enabled again, which the test takes as the end of the
        // failed attempt.
        await(() -> failed.setButton.isEnabled());
        assertTrue(!failed.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wallpaper_set_failed),
                ShadowToast.getTextOfLatestToast());
        // Kept wallpapers are named after EXTRA_NAME with a .jpg ending, so this is where "none"
        // would have landed.
        assertTrue(!new File(WallpaperSetActivity.localDir(failed), "none.jpg").exists());

        // The image is kept, set, and saved among the wallpaper picker's tiles.
        WallpaperSetActivity set = Robolectric.buildActivity(WallpaperSetActivity.class, sea).setup().get();
        set.setButton.performClick();
        // The set screen finishes itself after a successful set.
        await(set::isFinishing);
        assertTrue(new File(WallpaperSetActivity.localDir(set), "sea.jpg").exists());
        // WallpaperManagerShadow records the bitmap that was set; width 4 is the served PNG's.
        assertEquals(4, WallpaperManagerShadow.bitmap.getWidth());
        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        // The kept wallpaper is the picker's last tile.
        View saved = picker.wallpapersView.getChildAt(picker.wallpapersView.getChildCount() - 1);
        assertTrue(saved.getTag() instanceof SavedWallpaperItem);
        assertEquals(new File(WallpaperSetActivity.localDir(set), "sea.jpg"), ((SavedWallpaperItem) saved.getTag()).file);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wallpaper_set_done),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keptWallpapersAreListedAndDeletedByLongPress() throws Exception {
        File dir = WallpaperSetActivity.localDir(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        // One-byte files are enough here: this test only lists and deletes them and never shows
        // their images.
        Files.write(new File(dir, "a.jpg").toPath(), new byte[1]);
        Files.write(new File(dir, "b.jpg").toPath(), new byte[1]);
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        // The local tab stays hidden until its tab button is pressed.
        assertEquals(View.GONE, store.localTab.getVisibility());
        // The tab strip is the first child of the tab content's grandparent; its third button
        // opens the local tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) store.localTab.getParent().getParent()).getChildAt(0);
        tabs.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, store.localTab.getVisibility());
        assertEquals(View.GONE, store.wallpaperTab.getVisibility());
        GridView grid = (GridView) store.localTab.getChildAt(0);
        // Three tiles: the built-in one plus a.jpg and b.jpg.
        assertEquals(3, grid.getAdapter().getCount());

        // The built-in tile (id 0) offers no delete.
        AdapterView.OnItemLongClickListener longPress = grid.getOnItemLongClickListener();
        // The long press is still reported as handled, but no dialog appears for the built-in
        // tile.
        assertTrue(longPress.onItemLongClick(grid, grid.getAdapter().getView(0, null, grid), 0, 0));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Position 1 is the first kept file, a.jpg, as the checks below show.
        assertTrue(longPress.onItemLongClick(grid, grid.getAdapter().getView(1, null, grid), 1, 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete's follow-up work is posted to the main looper, so it runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!new File(dir, "a.jpg").exists());
        // The built-in tile and b.jpg remain.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(!dialog.isShowing());
    }

    @Test
    @Config(shadows = WallpaperManagerShadow.class)
    public void aTappedKeptWallpaperIsCroppedAndSetAndTheListFollowsTheChange() throws Exception {
        File dir = WallpaperSetActivity.localDir(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        // A real PNG this time, since the crop screen must decode it.
        Files.write(new File(dir, "a.jpg").toPath(), png());
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        ((ViewGroup) ((ViewGroup) store.localTab.getParent().getParent()).getChildAt(0)).getChildAt(2).performClick();
        GridView grid = (GridView) store.localTab.getChildAt(0);
        // Position 1, after the built-in tile, is a.jpg.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        // The crop frame has the screen's shape; dragged, it stays on the image; Reset puts it back.
        WallpaperCropperActivity crop = (WallpaperCropperActivity) TestApps.next(store);
        CropView image = (CropView) crop.previewImage;
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Drags 4990 pixels right, far past the image; state is in image fractions, so the clamped
        // right edge reads 1.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5000, 10, 0));
        assertEquals(1f, image.state.right, 0.001f);
        ViewGroup buttons = (ViewGroup) ((ViewGroup) image.getParent()).getChildAt(1);
        // Reset centres the frame again: the midpoint of left and right is 0.5.
        buttons.getChildAt(0).performClick();
        assertEquals(0.5f, (image.state.left + image.state.right) / 2, 0.001f);
        buttons.getChildAt(1).performClick();
        // The set image keeps the PNG's full height of 3 but less than its width of 4, so the
        // frame cut its sides.
        assertEquals(3, WallpaperManagerShadow.bitmap.getHeight());
        assertTrue(WallpaperManagerShadow.bitmap.getWidth() < 4);
        assertTrue(crop.isFinishing());

        // Once the wallpaper has changed, the kept list is read again.
        Files.write(new File(dir, "b.jpg").toPath(), png());
        // setPackage sends the broadcast to this app only.
        store.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED).setPackage(store.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // Built-in tile plus a.jpg and the newly written b.jpg: the list was read again.
        assertEquals(3, grid.getAdapter().getCount());
        // Once the change has been handled, the tab no longer holds its receiver.
        assertEquals(null, store.localTab.receiver);
    }

    @Test
    public void thePrimeUnlockBroadcastRereadsTheLists() throws Exception {
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        GridView grid = (GridView) store.localTab.getChildAt(0);
        // Counted before a.jpg is written, so a reread shows one more tile.
        int before = grid.getAdapter().getCount();
        File dir = WallpaperSetActivity.localDir(store);
        dir.mkdirs();
        Files.write(new File(dir, "a.jpg").toPath(), new byte[1]);
        // An action with another prefix must not trigger a reread.
        store.sendBroadcast(new Intent("other.PRIME_THEME_UNLOCK_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, grid.getAdapter().getCount());

        store.sendBroadcast(new Intent(store.getPackageName() + ".PRIME_THEME_UNLOCK_ACTION")
                .setPackage(store.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The action prefixed with this app's package name rereads the list and picks up a.jpg.
        assertEquals(before + 1, grid.getAdapter().getCount());
    }

    @Test
    public void latestGridShowsLikesAndOpensAWallpaper() throws Exception {
        serve(200, "", png());
        // The card and the set screen take the full image, not the thumbnail.
        store("{\"wallpapers\":[{\"name\":\"sea\",\"thumb_url\":\"http://127.0.0.1:1/small.png\",\"url\":\"" + thumbUrl() + "\",\"like\":5},"
                + "{\"name\":\"bare\",\"like\":2},{\"name\":\"gold\",\"prime_tag\":1}]}");
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) store.latestTab.getParent().getParent()).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, store.latestTab.getVisibility());
        GridView grid = (GridView) store.latestTab.getChildAt(0);
        // The Prime wallpaper is not in the latest grid.
        assertEquals(2, grid.getAdapter().getCount());

        View sea = grid.getAdapter().getView(0, null, grid);
        ImageView image = sea.findViewById(R.id.wallpaperitem);
        // The image loads asynchronously; until then the view may hold another drawable.
        await(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(4, image.getDrawable().getIntrinsicWidth());
        TextView likes = sea.findViewById(R.id.like_num);
        assertEquals("5", likes.getText().toString());
        // INVISIBLE here, not GONE as on the feed cards, so the tile keeps its layout space.
        assertEquals(View.INVISIBLE, sea.findViewById(R.id.prime_icon).getVisibility());

        // A like is counted and kept: the card bound again shows it liked.
        sea.findViewById(R.id.like_icon).performClick();
        assertEquals("6", likes.getText().toString());
        assertTrue(WallpaperUtils2.isLiked(store, "sea"));
        // A second tap takes the like back: count returns to 5 and the liked mark is cleared.
        sea.findViewById(R.id.like_icon).performClick();
        assertEquals("5", likes.getText().toString());
        assertTrue(!WallpaperUtils2.isLiked(store, "sea"));

        // With no image URL and no kept copy the card shows the placeholder.
        View bare = grid.getAdapter().getView(1, null, grid);
        // The placeholder is set as the view's background, not as its image.
        assertTrue(bare.findViewById(R.id.wallpaperitem).getBackground() instanceof PlaceholderDrawable);

        sea.performClick();
        Intent open = shadowOf(store).getNextStartedActivity();
        assertEquals(WallpaperSetActivity.class.getName(), open.getComponent().getClassName());
        // The set screen is given the full image url, not the thumbnail's.
        assertEquals(thumbUrl(), open.getStringExtra(WallpaperSetActivity.EXTRA_URL));
    }
}
