package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.StoreServer;
import com.welrovan.theme.store.ThemeDownloadActivity;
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
        assertEquals(PrimeActivityShow.class.getName(), app.getPackageManager().resolveActivity(purchase, 0).activityInfo.name);
        PrimeActivityShow prime = Robolectric.buildActivity(PrimeActivityShow.class, purchase).setup().get();
        assertEquals(app.getString(com.model.x.launcher.R.string.prime_price_unknown), prime.priceView.getText().toString());
        prime.buyButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(PurchaseState.get(prime).isPurchased());
        assertFalse(PrimeManager.getInstance(prime).getPrimeInfo(prime, true).isPrime);
        assertTrue(prime.buyButton.isEnabled());
    }

    // A stored token does not open the store's theme gate: the page's download opens Prime.
    @Test
    public void noTokenOrSettingPassesTheThemeGate() throws Exception {
        app.getSharedPreferences("store_account", 0).edit().putString("token", "t").commit();
        File config = new File(app.getFilesDir(), "store/theme_config.json");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "{\"themes\":[{\"theme_name\":\"t\",\"zip_url\":\"http://h/t.zip\"}]}".getBytes(StandardCharsets.UTF_8));
        ThemeConfigService.configUrl = "http://127.0.0.1:1/theme_config.json";
        WallpaperUtils.feedUrl = "http://127.0.0.1:1/unreachable";
        KKStoreTabHostActivity store = TestApps.openStore(TestApps.startLauncher());
        TestApps.byText(store.getWindow().getDecorView(), "Themes").performClick();
        RecyclerView list = store.themeTab.getBinding().recyclerView;
        StoreServer.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        ThemeDownloadActivity page = Robolectric.buildActivity(ThemeDownloadActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        page.downloadButton.performClick();
        assertEquals(-1, page.downloadId);
        assertEquals("com.welrovan.PrimeActivity", shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void theFeatureListOpensASectionAndBackClosesEach() throws Exception {
        PrimeFeaturesPrefActivity features = (PrimeFeaturesPrefActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_prime_features");
        ViewGroup root = (ViewGroup) ((ViewGroup) features.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        Intent open = shadowOf(features).getNextStartedActivity();
        PrimeSubsectionActivity section = Robolectric.buildActivity(PrimeSubsectionActivity.class, open).setup().get();
        ViewGroup sectionRoot = (ViewGroup) ((ViewGroup) section.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("No ads", ((android.widget.TextView) sectionRoot.getChildAt(1)).getText().toString());
        sectionRoot.getChildAt(0).performClick();
        assertTrue(section.isFinishing());
        root.getChildAt(0).performClick();
        assertTrue(features.isFinishing());
    }
}
