/*
 * Groups tests for several helpers, driven by Robolectric's paused main looper, an in-memory
 * SQLite database and the app's cache directory. On the billing path, a query or pending call that
 * outlives its timeout answers -3 exactly once. Emoji metadata is read from a hand-built font
 * buffer, and Lottie compositions are fetched from streams into a disk cache. Query arguments are
 * bound by type through a cursor factory, and selection handles and the overflow popup are driven
 * end to end. Each test builds its own objects and shares only the application.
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
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.FontRequest;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Library-internal jobs that came in with the knot: billing, emoji metadata, Lottie, SQLite binding, text handles, overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class KnotLibraryJobsTest {
    /**
     * The shared Robolectric application, used as a Context and for the cache and files
     * directories.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idleFor(long millis) {
        // Moves the paused main looper's clock forward and runs the tasks due by then, so timeouts
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // --- billing ---

    @Test
    public void queryStillRunningAtTheTimeoutIsCancelledAndAnsweredTimeout() throws Exception {
        BillingConnection client = new BillingConnection(null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The query blocks on a latch that is never counted down, so only the timeout can end it.
        CountDownLatch never = new CountDownLatch(1);
        List<Object> heard = new ArrayList<>();
        PurchasesCallback callback = (result, purchases) -> {
            heard.add(result.responseCode);
            heard.add(purchases);
        };
        // The callable goes to the executor and the timeout check goes to the client's handler.
        // The TaskRunnable4 built with the callback is what answers when time runs out.
        Future<?> query = BillingConnection.queryWithTimeout(() -> {
            never.await();
            return null;
        }, 1000L, new TaskRunnable4(client, 25, callback, false), executor, client.getHandler());
        // the check runs a little before the timeout: at 95%
        idleFor(949);
        assertTrue(heard.isEmpty());
        // At 950 ms, 95% of 1000, the check runs: the future is cancelled and the callback
        // receives -3 with an empty purchase list.
        idleFor(1);
        assertTrue(query.isCancelled());
        assertEquals(-3, heard.get(0));
        assertTrue(((List<?>) heard.get(1)).isEmpty());

        // an executor that refuses the task gives no future
        executor.shutdown();
        // After shutdown the executor rejects the task, and queryWithTimeout returns null instead
        // of throwing.
        assertNull(BillingConnection.queryWithTimeout(() -> null, 1000L, null, executor, client.getHandler()));
    }

    @Test
    public void pendingCallTimesOutOnceAndKeepsItsFirstResult() {
        BillingConnection client = new BillingConnection(null);
        // The connection state is 2 before the timeout, and the timed-out call is expected to drop
        // it to 0.
        client.setConnectionState(2);
        List<Integer> heard = new ArrayList<>();
        PendingBillingCall call = new PendingBillingCall(client, result -> heard.add(result.responseCode));
        // Runs the timeout job directly, without waiting on any looper.
        new DelayedTask(call, 25).run();
        assertEquals(0, client.connectionState);
        assertEquals(Arrays.asList(-3), heard);
        // complete after the timeout returns false, so the timeout is the only result the listener
        // ever hears.
        assertFalse(call.complete(new BillingOutcome(0)));
    }

    // --- emoji font metadata ---

    /** An OpenType font: a "head" table, then a "meta" table whose second data map is wanted (tag given). */
    private static ByteBuffer font(int metaTag, int emojiTag) {
        // The buffer is returned with its position at the end rather than rewound, so readMetadata
        // must not rely on the buffer's position. The offsets written inside must agree with the
        // 92-byte size, and the last int is the payload the tests read back.
        ByteBuffer font = ByteBuffer.allocate(92);
        font.putInt(0x00010000).putShort((short) 2).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        font.putInt(0x68656164).putInt(0).putInt(44).putInt(4);
        font.putInt(metaTag).putInt(0).putInt(48).putInt(44);
        font.putInt(0);
        font.putInt(1).putInt(0).putInt(0).putInt(2);
        font.putInt(0x646C6E67).putInt(40).putInt(0);
        font.putInt(emojiTag).putInt(40).putInt(4);
        font.putInt(0xCAFEBABE);
        return font;
    }

    @Test
    public void emojiMetadataIsTheEmjiEntryOfTheMetaTable() throws IOException {
        // The returned buffer covers only the 4 bytes of the wanted entry.
        ByteBuffer data = InternalUtils.readMetadata(font(0x6D657461, 0x456D6A69));
        assertEquals(4, data.remaining());
        assertEquals(0xCAFEBABE, data.getInt());
        // the older lower-case tag is read too
        assertEquals(0xCAFEBABE, InternalUtils.readMetadata(font(0x6D657461, 0x656D6A69)).getInt());

        // A wrong table tag, or a map without the wanted tag, raises an IOException rather than
        // returning an empty buffer.
        assertThrows(IOException.class, () -> InternalUtils.readMetadata(font(0x6E616D65, 0x456D6A69)));
        assertThrows(IOException.class, () -> InternalUtils.readMetadata(font(0x6D657461, 0x64617461)));
    }

    @Test
    public void fontLoadThatFailsTellsTheCallbackOnceAndANoCallbackLoadDoesNothing() {
        // No provider answers this request in the test environment, so the load takes the failure
        // path.
        FontMetadataLoader loader = new FontMetadataLoader(app, new FontRequest("com.example.fonts", "com.example.fonts", "emoji"));
        List<Object> heard = new ArrayList<>();
        loader.callback = new LoadCallback() {
            @Override
            public void onFailed(Throwable th) {
                heard.add(th);
            }

            @Override
            public void onLoaded(ViewHolderBinder current) {
                heard.add(current);
            }
        };
        // After reporting the failure, the loader clears its callback, so the second run at 945
        // has no one to tell.
        new DispatchRunnable(loader, 19).run();
        assertEquals(1, heard.size());
        assertTrue(heard.get(0) instanceof Throwable);
        assertNull(loader.callback);

        new DispatchRunnable(loader, 19).run();
        assertEquals(1, heard.size());
    }

    // --- Lottie compositions ---

    private TypedDelegate lottieFetcher() {
        // A new fetcher is built for every call, so any reuse between calls must come through the
        // disk cache or the cache key, not the instance.
        return new TypedDelegate(new SharedHelper(new TypedWrapper(app, 0), 0), null);
    }

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Arguments alternate between entry name and entry text; a name ending in "/" with empty text
     * makes a directory entry.
     */
    private static ByteArrayInputStream zip(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Test
    public void jsonAnimationIsCachedOnDiskAndByKey() throws Exception {
        String url = "http://127.0.0.1/json-anim.json";
        LoadResult first = lottieFetcher().fetchComposition(url, stream("{\"v\":\"5.7\"}"), null, url);
        assertEquals("5.7", ((JSONObject) first.value).getString("v"));
        File dir = new File(app.getCacheDir(), "lottie_network_cache");
        assertTrue(new File(dir, "lottie_cache_http127001jsonanimjson.json").isFile());
        assertFalse(new File(dir, "lottie_cache_http127001jsonanimjson.temp.json").exists());

        // the same key gives the kept composition; no key parses afresh
        LoadResult again = lottieFetcher().fetchComposition(url, stream("{\"v\":\"other\"}"), "application/json", url);
        // The same cache key returns the very object from the first call and ignores the new
        // stream; with a null key, at 983, the new stream is parsed.
        assertSame(first.value, again.value);
        LoadResult uncached = lottieFetcher().fetchComposition(url, stream("{\"v\":\"other\"}"), null, null);
        assertEquals("other", ((JSONObject) uncached.value).getString("v"));
    }

    @Test
    public void dotLottieArchiveGivesItsJsonEntryAndABadArchiveStaysTemporary() throws Exception {
        // For a .lottie URL with a query string, the archive is opened and its
        // animations/data.json entry becomes the result.
        LoadResult result = lottieFetcher().fetchComposition("http://127.0.0.1/a.lottie?v=2",
                zip("images/", "", "images/img.png", "png", "animations/data.json", "{\"fr\":30}"), null, null);
        assertEquals(30, ((JSONObject) result.value).getInt("fr"));

        String url = "http://127.0.0.1/bad.zip";
        // An archive without a JSON entry gives an error result, and its temp file is left in
        // place rather than given the final name.
        LoadResult bad = lottieFetcher().fetchComposition(url, zip("images/img.png", "png"), "application/zip", url);
        assertNull(bad.value);
        assertNotNull(bad.error);
        File dir = new File(app.getCacheDir(), "lottie_network_cache");
        assertTrue(new File(dir, "lottie_cache_http127001badzip.temp.zip").isFile());
        assertFalse(new File(dir, "lottie_cache_http127001badzip.zip").exists());
    }

    // --- Room's cursor factory ---

    @Test
    public void queryArgumentsAreBoundByTheirRecordedType() {
        // A null path opens an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, name TEXT, score REAL, data BLOB, note TEXT)");
        // Only the row with id 1 meets every condition: row 2 has a non-null note, row 3 has name
        // 'b', and row 0 fails id > 0.
        db.execSQL("INSERT INTO t VALUES (1, 'a', 0.5, x'01', NULL), (2, 'a', 0.5, x'01', 'x'), (3, 'b', 0.5, x'01', NULL), (0, 'a', 0.5, x'01', NULL)");
        // Bindings sit at indexes 1 to 5, matching SQLite's 1-based argument numbers, and each
        // slot's type code chooses the array its value comes from. Slot 5 has no value and must
        // bind as NULL for "note IS ?" to match row 1.
        BoundQuery query = new BoundQuery("SELECT id FROM t WHERE id > ? AND name = ? AND score < ? AND data = ? AND note IS ?", 5);
        int[] types = {0, 1, 3, 2, 4, 5};
        System.arraycopy(types, 0, query.bindingTypes, 0, types.length);
        query.longBindings[1] = 0;
        query.stringBindings[2] = "a";
        query.doubleBindings[3] = 1.0;
        query.blobBindings[4] = new byte[] {1};
        SQLiteCursorFactory factory = new SQLiteCursorFactory(new SettingsBridge(query, 0));
        // Adapts the factory's newCursor to the platform CursorFactory interface by casting its
        // result.
        SQLiteDatabase.CursorFactory cursors = (d, driver, table, q) -> (Cursor) factory.newCursor(d, driver, table, q);
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQueryWithFactory(cursors, query.sql, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        assertEquals(Arrays.asList(1L), ids);

        // a string argument must be there
        query.stringBindings[2] = null;
        // A string slot whose value is null throws when the cursor binds it, unlike the NULL-typed
        // slot 5.
        assertThrows(NullPointerException.class, () -> db.rawQueryWithFactory(cursors, query.sql, null, null));
        db.close();
    }

    // --- text field selection handles ---

    @Test
    public void handleDragSnapsTheSelectionAndShowsCursorOrSelection() {
        List<Object> told = new ArrayList<>();
        // Records handle modes and new selections in the order they arrive, so the assertions
        // check both what was told and when.
        Source manager = new Source() {
            @Override
            public long readTime(boolean flag) {
                return 0;
            }

            @Override
            public void setHandleState(HandleMode mode) {
                told.add(mode);
            }

            @Override
            public void onValueChange(EditorValue value) {
                told.add(value.selection);
            }
        };
        // snaps both ends outwards to whole words
        SelectionAdjuster words = (value, raw) -> {
            // The range is packed with the start in the high 32 bits and the end in the low 32.
            int start = (int) (raw >> 32);
            int end = (int) raw;
            while (start > 0 && value.text.charAt(start - 1) != ' ') {
                start--;
            }
            while (end < value.text.length() && value.text.charAt(end) != ' ') {
                end++;
            }
            return ((long) start << 32) | end;
        };
        ViewAdapterHolder handles = new ViewAdapterHolder(manager, 0);
        EditorValue hello = new EditorValue("hello big world", 5);

        // The adjuster stretches the range to the whole text, 0 to 15, packed as (0L << 32) | 15 =
        // 15L. That range is not collapsed, so the mode is Selection.
        handles.updateCursorSelection(hello, 11, false, words);
        assertArrayEquals(new Object[] {15L, HandleMode.Selection}, told.toArray());

        // an unchanged selection is not handed on; a collapsed one shows the cursor
        told.clear();
        // The drag to 3 reports only the mode and no new selection.
        handles.updateCursorSelection(hello, 3, false, words);
        // The identity adjuster keeps 5..5, a collapsed range packed as (5L << 32) | 5. That value
        // is passed on, and the mode becomes Cursor.
        handles.updateCursorSelection(hello, 5, true, (value, raw) -> raw);
        assertArrayEquals(new Object[] {HandleMode.Selection, (5L << 32) | 5, HandleMode.Cursor}, told.toArray());
    }

    // --- overflow menu ---

    /** A menu the overflow popup can show: the platform's menu of a PopupMenu behind the app's menu model. */
    static final class ShownMenu extends AppMenu {
        final Menu menu;

        ShownMenu(Menu menu) {
            this.menu = menu;
        }

        /**
         * Every member delegates to the PopupMenu's platform menu, so items keep their real
         * visibility and click listeners.
         */
        @Override public MenuItem add(CharSequence title) { return menu.add(title); }
        @Override public MenuItem add(int titleRes) { return menu.add(titleRes); }
        @Override public MenuItem add(int g, int id, int order, CharSequence title) { return menu.add(g, id, order, title); }
        @Override public MenuItem add(int g, int id, int order, int titleRes) { return menu.add(g, id, order, titleRes); }
        @Override public SubMenu addSubMenu(CharSequence title) { return menu.addSubMenu(title); }
        @Override public SubMenu addSubMenu(int titleRes) { return menu.addSubMenu(titleRes); }
        @Override public SubMenu addSubMenu(int g, int id, int order, CharSequence title) { return menu.addSubMenu(g, id, order, title); }
        @Override public SubMenu addSubMenu(int g, int id, int order, int titleRes) { return menu.addSubMenu(g, id, order, titleRes); }
        @Override public int addIntentOptions(int g, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] items) { return menu.addIntentOptions(g, id, order, caller, specifics, intent, flags, items); }
        @Override public void removeItem(int id) { menu.removeItem(id); }
        @Override public void removeGroup(int g) { menu.removeGroup(g); }
        @Override public void clear() { menu.clear(); }
        @Override public void setGroupCheckable(int g, boolean checkable, boolean exclusive) { menu.setGroupCheckable(g, checkable, exclusive); }
        @Override public void setGroupVisible(int g, boolean visible) { menu.setGroupVisible(g, visible); }
        @Override public void setGroupEnabled(int g, boolean enabled) { menu.setGroupEnabled(g, enabled); }
        @Override public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
        @Override public MenuItem findItem(int id) { return menu.findItem(id); }
        @Override public int size() { return menu.size(); }
        @Override public MenuItem getItem(int index) { return menu.getItem(index); }
        @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return menu.performShortcut(keyCode, event, flags); }
        @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return menu.isShortcutKey(keyCode, event); }
        @Override public boolean performIdentifierAction(int id, int flags) { return menu.performIdentifierAction(id, flags); }
        @Override public void setQwertyMode(boolean isQwerty) { menu.setQwertyMode(isQwerty); }
    }

    @Test
    public void overflowShowsTheVisibleItemsAndAClickRunsOneAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        List<Object> heard = new ArrayList<>();
        ShownMenu menu = new ShownMenu(new PopupMenu(activity, anchor).getMenu());
        menu.add(0, 1, 0, "Share").setOnMenuItemClickListener(item -> heard.add("share"));
        menu.add(0, 2, 0, "Hidden").setVisible(false);
        menu.add(0, 3, 0, "Help");
        // The expected order shows this callback fires before the item's own listener.
        menu.callback = changed -> heard.add("mode");
        androidx.appcompat.widget.ActionMenuPresenter presenter = new androidx.appcompat.widget.ActionMenuPresenter();
        presenter.mMenu = menu;
        presenter.mMenuView = anchor;
        // A non-null posted runnable, which the open task is expected to clear.
        presenter.mPostedOpenRunnable = () -> { };
        presenter.mPopupPresenterCallback = new MenuPresenterCallback() {
            @Override
            public boolean onOpenSubMenu(AppMenu subMenu) {
                return false;
            }

            @Override
            public void onCloseMenu(AppMenu closed, boolean allMenusAreClosing) {
                heard.add("closed");
            }
        };
        OverflowPopup popup = new OverflowPopup(presenter, activity, menu, anchor);

        // With 0, the task shows the popup, stores it on the presenter and clears the posted
        // runnable.
        new TaskRunnable4(0, presenter, popup).run();
        assertTrue(popup.isShowing());
        assertSame(popup, presenter.mOverflowPopup);
        assertNull(presenter.mPostedOpenRunnable);
        ListView list = shadowOf(app).getLatestListPopupWindow().getListView();
        // The hidden item is left out, so three items give two rows, with "Help" second.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Help", list.getAdapter().getItem(1));

        list.performItemClick(list.getChildAt(0), 0, 0);
        // Idling runs the click's posted work, after which the popup is closed, forgotten by the
        // presenter, and the menu is no longer open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertNull(presenter.mOverflowPopup);
        assertFalse(menu.open);
        assertEquals(Arrays.asList("mode", "share", "closed"), heard);
    }

    @Test
    public void overflowWaitsForAnAttachedAnchor() {
        androidx.appcompat.widget.ActionMenuPresenter presenter = new androidx.appcompat.widget.ActionMenuPresenter();
        // This view is never attached to a window, so the task does not show the popup, yet it
        // still clears the posted runnable.
        presenter.mMenuView = new View(app);
        presenter.mPostedOpenRunnable = () -> { };
        ShownMenu menu = new ShownMenu(new PopupMenu(app, new View(app)).getMenu());
        OverflowPopup popup = new OverflowPopup(presenter, app, menu, (View) presenter.mMenuView);
        new TaskRunnable4(0, presenter, popup).run();
        assertFalse(popup.isShowing());
        assertNull(presenter.mOverflowPopup);
        assertNull(presenter.mPostedOpenRunnable);
    }
}
