/*
 * Opens the icon studio's home screen from the launcher settings and checks its pack list, mPacks.
 * The test clicks Apply and checks the broadcast it sends. It then deletes a saved pack: the
 * pack's row asks for confirmation on a long press, and the test waits for the list to be rebuilt.
 */
package com.galnerel.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jallevia.launcher.TestApps.openRow;
import static com.jallevia.launcher.TestApps.openSettings;
import static com.jallevia.launcher.TestApps.startLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.welrovan.theme.store.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

import unnamed.IconPackPaths;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    // A long press on a saved pack asks, and OK deletes its folder on the IO pool (IconSaveClickListener);
    // the list is built again once it is gone.
    @Test
    public void longPressDeletesASavedPack() throws Exception {
        // Creates the "Mine" pack folder with a logo subfolder before the screen opens, so it
        // appears as a saved pack. The assertion stops the test if the folders can't be made.
        File pack = new File(IconPackPaths.configPath(RuntimeEnvironment.getApplication(), "Mine"));
        assertTrue(new File(pack, "logo").mkdirs());
        HomeActivity activity = (HomeActivity) openRow(openSettings(startLauncher()), "pref_icon_studio");
        // Apply asks the launcher, in this package only, to apply the studio's pack.
        ((TextView) activity.mPacks.getChildAt(1)).performClick();
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The newest recorded broadcast is taken as the one Apply just sent.
        Intent apply = sent.get(sent.size() - 1);
        assertEquals("apply_icon_pack", apply.getAction());
        assertEquals(activity.getPackageName(), apply.getPackage());

        // Child 2 is the first saved pack, after two fixed rows. The list shrinks back to two
        // children once the pack is gone.
        TextView row = (TextView) activity.mPacks.getChildAt(2);
        assertEquals("Mine", row.getText().toString());
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion runs off the main thread, so the test waits until the rebuilt list holds only
        // the two fixed rows.
        StoreServer.await(() -> activity.mPacks.getChildCount() == 2);
        assertFalse(pack.exists());
        assertEquals(2, activity.mPacks.getChildCount());
    }
}
