/*
 * Robolectric tests of the theme screens: the preview carousel of ThemeDetailActivity opened
 * straight from an intent, and flows through the launcher's store. The store flows share one
 * set-up: a StoreServer serves the given theme config and ThemeConfigService.configUrl is pointed
 * at it. The store then opens at its Themes tab, and the test waits for cards before clicking
 * through to a theme's page, detail, search or category screen. Likes are seeded and checked
 * through ThemeLikePrefs and ThemeLikeStore, and tearDown restores the config URL and stops any
 * server after each test.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.TestApps;
import com.model.x.launcher.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.welrovan.theme.ThemeLikePrefs;
import com.welrovan.theme.ThemeLikeStore;

import com.welrovan.theme.store.config.ThemeConfigService;

import unnamed.DetailThemeHolder;
import unnamed.PlaceholderDrawable;
import unnamed.PreviewViewHolder;
import unnamed.ThemeLatestViewItemBinding;
import unnamed.ThemePreviewEntry;
import unnamed.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailTest {
    /**
     * Both lists go in as string-list extras; setup runs the activity through create, start and
     * resume, so the carousel is laid out before the test reads it.
     */
    private static ThemeDetailActivity open(String[] previews, String[] previews919) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class)
                .putStringArrayListExtra(ThemeDetailActivity.EXTRA_PREVIEWS, new ArrayList<>(Arrays.asList(previews)))
                .putStringArrayListExtra(ThemeDetailActivity.EXTRA_PREVIEWS_919, new ArrayList<>(Arrays.asList(previews919)));
        return Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
    }

    private static ImageView cell(ThemeDetailActivity activity, int position) {
        // Reads the image of a laid-out cell; the tag under R.id.glide_request holds the URL that
        // cell asked to load, which lets tests check which image each cell requested.
        return ((PreviewViewHolder) activity.previewList.findViewHolderForAdapterPosition(position)).binding.previewImage;
    }

    // The carousel skips the cover and prefers the full-screen shots, drawn 6/13 as wide as tall.
    @Test
    public void carouselShowsFullScreenShotsAfterTheCover() {
        ThemeDetailActivity activity = open(new String[] {"http://h/a.png", "http://h/b.png"},
                new String[] {"http://h/c0.png", "http://h/c1.png", "http://h/c2.png", "http://h/c3.png"});
        // Four full-screen shots, with the first, c0, taken as the cover, leave three cells, c1 to
        // c3.
        assertEquals(3, activity.previewList.getChildCount());
        ImageView first = cell(activity, 0);
        assertEquals("http://h/c1.png", first.getTag(R.id.glide_request));
        assertEquals("http://h/c3.png", cell(activity, 2).getTag(R.id.glide_request));
        int height = (int) activity.getResources().getDimension(R.dimen.wp_detail_preview_item_height);
        assertEquals(height, activity.previewList.getChildAt(0).getLayoutParams().height);
        // The width is cut to an int from the height: a height of 260 px gives 260 × 6 / 13 = 120
        // px.
        assertEquals((int) (height * 6f / 13f), activity.previewList.getChildAt(0).getLayoutParams().width);
    }

    // Without full-screen shots the ordinary previews show; at least two cells, missing ones grey.
    @Test
    public void shortListFillsTwoCellsWithPlaceholders() {
        ThemeDetailActivity activity = open(new String[] {"http://h/a.png", "http://h/b.png"}, new String[0]);
        // a.png is the cover, leaving only b.png, so one placeholder cell is added to reach two.
        assertEquals(2, activity.previewList.getChildCount());
        assertEquals("http://h/b.png", cell(activity, 0).getTag(R.id.glide_request));
        // Ordinary previews use the fixed width dimension rather than the 6/13 ratio.
        assertEquals((int) activity.getResources().getDimension(R.dimen.wp_detail_preview_item_width),
                activity.previewList.getChildAt(0).getLayoutParams().width);
        ImageView missing = cell(activity, 1);
        assertNull(missing.getTag(R.id.glide_request));
        assertTrue(missing.getDrawable() instanceof PlaceholderDrawable);
    }

    private StoreServer server;
    /**
     * Read when the test instance is made, before any test changes the static URL, so tearDown can
     * put it back.
     */
    private final String configUrl = ThemeConfigService.configUrl;

    @After
    public void tearDown() {
        ThemeConfigService.configUrl = configUrl;
        // The server is null in tests that never open the store.
        if (server != null) {
            server.stop();
        }
    }

    /** The store opened from the launcher at its theme tab, once the themes of the config served show. */
    private KKStoreTabHostActivity themeStore(String config) throws Exception {
        server = new StoreServer().put("/theme_config.json", config);
        ThemeConfigService.configUrl = server.url("/theme_config.json");
        // Nothing is registered at /none, so the wallpaper feed gets a 404 from this server.
        WallpaperUtils.feedUrl = server.url("/none");
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        TestApps.byText(store.getWindow().getDecorView(), "Themes").performClick();
        // The cards appear only after background loading posts back to the main looper, which
        // await pumps.
        StoreServer.await(() -> store.themeTab.getBinding().recyclerView.getChildCount() > 0);
        return store;
    }

    /** The page of the first theme of the config served, opened from the store's theme tab. */
    private ThemeDownloadActivity firstThemePage(String config) throws Exception {
        KKStoreTabHostActivity store = themeStore(config);
        store.themeTab.getBinding().recyclerView.getChildAt(0).performClick();
        // The card click is expected to start a ThemeDownloadActivity, which the cast checks.
        return (ThemeDownloadActivity) TestApps.next(store);
    }

    // Themes › a theme › its cover, "More themes": the config's other themes; a stored count may pass
    // the store's by the user's own like only; the heart toggles it.
    @Test
    public void moreThemesShowLikesAndToggleThem() throws Exception {
        // Seeds stored state: A at 11 and liked, B at 12 and not liked, against config counts of
        // 10 for both.
        ThemeLikePrefs.setLikeCount(RuntimeEnvironment.getApplication(), 11, "A");
        ThemeLikePrefs.setLiked(RuntimeEnvironment.getApplication(), "A", true);
        ThemeLikePrefs.setLikeCount(RuntimeEnvironment.getApplication(), 12, "B");
        ThemeDownloadActivity page = firstThemePage("{\"themes\":[{\"theme_name\":\"X\"},{\"theme_name\":\"A\",\"theme_like\":10,"
                + "\"theme_preview\":[\"http://h/a.png\"]},{\"theme_name\":\"B\",\"theme_like\":10}]}");
        page.coverView.performClick();
        ThemeDetailActivity activity = (ThemeDetailActivity) TestApps.next(page);
        // The page is for X, the config's first theme, so More themes shows the other two.
        assertEquals(2, activity.themes.size());

        ThemeLatestViewItemBinding a = ((DetailThemeHolder) activity.themeGrid.findViewHolderForAdapterPosition(0)).binding;
        ThemeLatestViewItemBinding b = ((DetailThemeHolder) activity.themeGrid.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("A", a.themeName.getText().toString());
        // A's stored 11 stands because it is the config's 10 plus A's own like.
        assertEquals("11", a.likeCount.getText().toString());
        assertTrue(a.loveIcon.isSelected());
        assertEquals("http://h/a.png", a.previewImage.getTag(R.id.glide_request));
        assertEquals("10", b.likeCount.getText().toString());
        // B's stored 12 passes the config's 10 with no like behind it, so 10 is shown and written
        // back.
        assertEquals(10, ThemeLikePrefs.getLikeCount(activity, 0, "B"));
        // B lists no theme_preview, so its image gets no request.
        assertNull(b.previewImage.getTag(R.id.glide_request));

        // Unliking A drops 11 to 10; liking B then lifts 10 to 11, and each change is stored.
        a.likeArea.performClick();
        assertEquals("10", a.likeCount.getText().toString());
        assertFalse(a.loveIcon.isSelected());
        assertFalse(ThemeLikePrefs.isLiked(activity, "A"));
        b.likeArea.performClick();
        assertEquals("11", b.likeCount.getText().toString());
        assertTrue(ThemeLikePrefs.isLiked(activity, "B"));

        // Tapping a card opens that theme's page and names the theme in the theme_name extra.
        b.getRoot().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeDownloadActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("B", started.getStringExtra("theme_name"));
    }

    // From the store's theme tab: the page shows the card's likes, downloads a free theme,
    // and opens the screenshots and the icon preview.
    @Test
    public void aThemePageShowsLikesDownloadsAndOpensItsDetailAndIcons() throws Exception {
        KKStoreTabHostActivity store = themeStore("{\"themes\":[{\"theme_name\":\"A\",\"theme_like\":7,"
                + "\"zip_url\":\"http://h/a.zip\",\"theme_preview\":[\"http://h/a.png\",\"http://h/a1.png\"]},{\"theme_name\":\"B\"}]}");
        RecyclerView list = store.themeTab.getBinding().recyclerView;
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(store).getNextStartedActivity();
        // The page is built from the intent the click started, so its extras come from the card.
        ThemeDownloadActivity page = Robolectric.buildActivity(ThemeDownloadActivity.class, opened).setup().get();
        assertEquals("7", page.likeCountView.getText().toString());
        // A free theme (no Prime tag) downloads without a purchase.
        page.downloadButton.performClick();
        assertEquals(1, page.downloadButton.mode);
        // The click leaves exactly one request with the shadow DownloadManager and sets the
        // button's mode to 1.
        assertEquals(1, shadowOf((DownloadManager) page.getSystemService(DownloadManager.class)).getRequestCount());

        page.coverView.performClick();
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // a.png, the first preview, is the cover, so the carousel begins at a1.png.
        assertEquals("http://h/a1.png", cell(detail, 0).getTag(R.id.glide_request));

        // Adds a launcher activity labelled Mail, with a MAIN / LAUNCHER filter, to the shadow
        // package manager, so the icon preview has a known app to list.
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.mail", "com.example.mail.Main")).nonLocalizedLabel = "Mail";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.mail", "com.example.mail.Main"), filter);
        page.iconsButton.performClick();
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        boolean mail = false;
        // previewItems is a static list of plain objects, hence the cast to read each label.
        for (Object entry : ThemePreviewActivity.previewItems) {
            mail |= "Mail".equals(((ThemePreviewEntry) entry).label);
        }
        assertTrue(mail);
        // Every preview item has its own row in the list.
        assertEquals(ThemePreviewActivity.previewItems.size(), preview.previewList.getChildCount());
    }

    // The theme page's heart likes, then unlikes, moving the stored count by one (ClickDispatcher2 9).
    @Test
    public void themeLikeToggles() throws Exception {
        ThemeDownloadActivity activity = firstThemePage("{\"themes\":[{\"theme_name\":\"Blue\",\"theme_like\":10}]}");
        // The click target is the heart icon's parent, not the icon itself.
        View heart = (View) activity.likeIconView.getParent();
        heart.performClick();
        assertEquals("11", activity.likeCountView.getText().toString());
        // Liking stores 10 + 1 = 11 and marks both the store and the page's theme as liked.
        assertEquals(11, ThemeLikeStore.getLikeCount(activity, 0, "Blue"));
        assertTrue(ThemeLikeStore.isLiked(activity, "Blue") && activity.theme.liked);
        heart.performClick();
        assertEquals("10", activity.likeCountView.getText().toString());
        assertFalse(ThemeLikeStore.isLiked(activity, "Blue"));
    }

    // The store's search: typing filters the config's themes by name or tag; a hot word searches
    // itself; clear shows the hot words again and back then closes the screen.
    @Test
    public void searchFiltersTheStoresThemes() throws Exception {
        KKStoreTabHostActivity store = themeStore("{\"themes\":[{\"theme_name\":\"Sea\",\"tag_category\":[\"Blue\"]},"
                + "{\"theme_name\":\"Sky\",\"category_name\":[\"Blue\"]},{\"theme_name\":\"Rock\"}]}");
        // The tab bar is the first child of the theme tab's grandparent; its second-to-last tab
        // opens search.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) store.themeTab.getParent().getParent()).getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 2).performClick();
        ThemeSearchMainActivity search = (ThemeSearchMainActivity) TestApps.next(store);
        ThemeSearchMainActivity.Binding views = search.getBinding();
        ViewGroup hot = (ViewGroup) views.hotLayout;
        // Blue, the only word in any tag or category list, appears twice, yet one hot word shows.
        assertEquals(1, hot.getChildCount());
        views.searchEdit.setText("se");
        // "se" finds one theme although every name starts with a capital, so Sea matches with case
        // ignored; Sky and Rock hold no "se" at all.
        assertEquals(1, search.searchResults.size());
        assertEquals(View.VISIBLE, views.resultView.getVisibility());
        assertEquals(View.GONE, hot.getVisibility());
        views.searchEdit.setText("");
        hot.getChildAt(0).performClick();
        assertEquals("Blue", views.searchEdit.getText().toString());
        // Blue finds Sea through its tag_category and Sky through its category_name.
        assertEquals(2, ((RecyclerView) views.resultView).getChildCount());

        views.clearButton.performClick();
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals(View.GONE, views.resultView.getVisibility());
        ((ViewGroup) views.searchEdit.getParent()).getChildAt(0).performClick();
        // The first child of the search field's parent acts as back and finishes the screen once
        // the hot words show.
        assertTrue(search.isFinishing());
    }

    // A theme page's category lists the config's themes of it; an installed one is no longer offered.
    // With no config stored, an install change waits for it and times out after ten seconds.
    @Test
    public void themeCategoryReloadsWhenAThemeIsInstalled() throws Exception {
        ThemeDownloadActivity page = firstThemePage("{\"themes\":[{\"theme_name\":\"A\",\"zip_url\":\"http://h/a.zip\",\"category_name\":[\"Sea\"]},"
                + "{\"theme_name\":\"B\",\"zip_url\":\"http://h/b.zip\",\"category_name\":[\"Sun\",\"Sea\"]},{\"theme_name\":\"C\"}]}");
        page.categoryView.performClick();
        ThemeEachCategoryActivity category = (ThemeEachCategoryActivity) TestApps.next(page);
        ListView list = (ListView) TestApps.byClass(category.getWindow().getDecorView(), ListView.class);
        // The page is A's, whose category is Sea; A and B hold it, so two rows show, and C, with
        // no category, is left out.
        assertEquals(2, list.getChildCount());
        assertEquals("B", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(category.themes.get(0).isAvailable);
        shadowOf(category.getPackageManager()).addPackage("com.welrovan.theme.A");
        // The theme's package, named after it, is installed and the install broadcast is sent;
        // idling the main looper delivers it.
        category.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(category.themes.get(0).isAvailable);
        assertTrue(category.themes.get(1).isAvailable);

        // Deleting the stored config file means a new category screen has no config on disk.
        new File(category.getFilesDir(), "store/theme_config.json").delete();
        category = Robolectric.buildActivity(ThemeEachCategoryActivity.class).setup().get();
        category.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme"));
        shadowOf(Looper.getMainLooper()).idle();
        // The install broadcast makes the screen wait for a config, showing the progress dialog in
        // the meantime.
        assertTrue(category.progressDialog.isShowing());
        // Moving the looper clock 10 s ahead passes the wait, which closes the dialog and shows
        // the timeout toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(category.progressDialog.isShowing());
        assertEquals("Time out, please check later", ShadowToast.getTextOfLatestToast());
    }
}
