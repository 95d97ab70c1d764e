/*
 * Checks that Prime status and Prime-gated store themes follow the billing purchase state in
 * PurchaseState, not a stored preference flag or a store token. The Prime screen is reached
 * through its purchase intent. A Prime theme is reached through the store's search and its
 * download page, and download passes the gate only after the test adds a purchase to the billing
 * manager.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrimeManager;
import unnamed.PurchaseState;
import unnamed.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class PrimeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buyingPrimeThroughBillingLeavesItUnpaid() {
        // a stored flag does not make Prime
        app.getSharedPreferences("prime_pref", 0).edit().putBoolean("is_prime", true).commit();
        // the store's purchase intent opens the Prime screen
        Intent purchase = new Intent("com.welrovan.PrimeActivity").setPackage(app.getPackageName());
        // Setting the package resolves the action to the app's own PrimeActivityShow.
        assertEquals(PrimeActivityShow.class.getName(), app.getPackageManager().resolveActivity(purchase, 0).activityInfo.name);
        PrimeActivityShow prime = Robolectric.buildActivity(PrimeActivityShow.class, purchase).setup().get();
        // No price has been loaded, so the screen shows the unknown-price text.
        assertEquals(app.getString(R.string.prime_price_unknown), prime.priceView.getText().toString());
        prime.buyButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the purchase flow run to its end before its state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(PurchaseState.get(prime).isPurchased());
        // getPrimeInfo is called with true and still reports not Prime, so the is_prime flag
        // written above is ignored.
        assertFalse(PrimeManager.getInstance(prime).getPrimeInfo(prime, true).isPrime);
        // The buy button stays enabled, so the purchase can be tried again.
        assertTrue(prime.buyButton.isEnabled());
    }

    // A stored token does not open the store's theme gate: a Prime theme's page (from the store's search)
    // opens Prime; only the test's own purchase lets it download.
    @Test
    public void noTokenOrSettingPassesTheThemeGate() throws Exception {
        app.getSharedPreferences("store_account", 0).edit().putString("token", "t").commit();
        File config = new File(app.getFilesDir(), "store/theme_config.json");
        config.getParentFile().mkdirs();
        // A local theme config holding one theme with prime_tag 1, the theme that the search below
        // finds by the name t.
        Files.write(config.toPath(), "{\"themes\":[{\"theme_name\":\"t\",\"zip_url\":\"http://h/t.zip\",\"prime_tag\":1}]}".getBytes(StandardCharsets.UTF_8));
        // The remote config URL and the wallpaper feed URL point at a local port that the test
        // names unreachable.
        ThemeConfigService.configUrl = "http://127.0.0.1:1/theme_config.json";
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        // The tab row is the first child of themeTab's grandparent. Its second-to-last tab opens
        // the theme search.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) store.themeTab.getParent().getParent()).getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 2).performClick();
        ThemeSearchMainActivity search = (ThemeSearchMainActivity) TestApps.next(store);
        search.getBinding().searchEdit.setText("t");
        ((RecyclerView) search.getBinding().resultView).getChildAt(0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        ThemeDownloadActivity page = Robolectric.buildActivity(ThemeDownloadActivity.class, opened).setup().get();
        page.downloadButton.performClick();
        // A downloadId of -1 means no download started; the page sent the user to the Prime
        // purchase action instead.
        assertEquals(-1, page.downloadId);
        assertEquals("com.welrovan.PrimeActivity", shadowOf(page).getNextStartedActivity().getAction());
        // The purchase is added straight to the billing manager's list, and the finally block
        // clears it so that it does not stay for later tests.
        PurchaseState.get(page).billingManager.purchases.add("prime");
        try {
            // A fresh download page is built, so the gate is checked again with the purchase in
            // place.
            page = Robolectric.buildActivity(ThemeDownloadActivity.class, opened).setup().get();
            page.downloadButton.performClick();
            // With the purchase, the download button's mode changes to 1.
            assertEquals(1, page.downloadButton.mode);
        } finally {
            PurchaseState.get(page).billingManager.purchases.clear();
        }
    }

    @Test
    public void theFeatureListOpensASectionAndBackClosesEach() throws Exception {
        PrimeFeaturesPrefActivity features = (PrimeFeaturesPrefActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_prime_features");
        ViewGroup root = (ViewGroup) ((ViewGroup) features.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the features layout opens a section, and child 0 is its back control.
        root.getChildAt(1).performClick();
        Intent open = shadowOf(features).getNextStartedActivity();
        PrimeSubsectionActivity section = Robolectric.buildActivity(PrimeSubsectionActivity.class, open).setup().get();
        ViewGroup sectionRoot = (ViewGroup) ((ViewGroup) section.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("No ads", ((TextView) sectionRoot.getChildAt(1)).getText().toString());
        // Child 0 of the section is its back control, and the section's first text at child 1
        // reads "No ads".
        sectionRoot.getChildAt(0).performClick();
        assertTrue(section.isFinishing());
        root.getChildAt(0).performClick();
        assertTrue(features.isFinishing());
    }
}
