package com.galnerel.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import unnamed.IconPackPaths;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    // A long press on a saved pack asks, and OK deletes its folder on the IO pool (IconSaveClickListener).
    @Test
    public void longPressDeletesASavedPack() throws Exception {
        File pack = new File(IconPackPaths.configPath(RuntimeEnvironment.getApplication(), "Mine"));
        assertTrue(new File(pack, "logo").mkdirs());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView row = (TextView) activity.mPacks.getChildAt(1);
        assertEquals("Mine", row.getText().toString());
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && pack.exists(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(pack.exists());
    }
}
