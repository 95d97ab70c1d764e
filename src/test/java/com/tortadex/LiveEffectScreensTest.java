package com.tortadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.views.PlayView;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettings;
import unnamed.MultiTypeHolder;

@RunWith(RobolectricTestRunner.class)
public class LiveEffectScreensTest {
    @Test
    public void aTappedPresetBecomesTheLightAndDoneSavesItToTheWallpaper() throws Exception {
        WallpaperItem wallpaper = new WallpaperItem();
        wallpaper.name = "sea";
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new RGBLightGLItem(0, 0, "Marquee1", new int[]{1, 2, 3, 1}, 2500, 0, 10));
        File cfg = new File(AppSettings.getWallpaperDir(RuntimeEnvironment.getApplication(), "sea/effect"), "cfg.txt");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), "{\"effects\":[{\"effectClass\":\"video\"},{\"effectClass\":\"rgbLightgl\"}]}".getBytes(StandardCharsets.UTF_8));
        Intent intent = RGBLightGLSettingActivity.newIntent(RuntimeEnvironment.getApplication(), wallpaper, effects);
        RGBLightGLSettingActivity screen = Robolectric.buildActivity(RGBLightGLSettingActivity.class, intent).setup().get();
        assertEquals(3, screen.gridView.getChildCount());

        // Marquee7: five colours, a 2000 ms cycle, border type 3, width 40.
        assertEquals(7, screen.presetRecycler.getChildCount());
        screen.presetRecycler.getChildAt(6).performClick();
        assertEquals("Marquee7", screen.presetStyleName);
        assertEquals(2000, screen.currentItem.cycleTime);
        assertEquals(40, screen.currentItem.borderWidth);
        assertEquals(3, screen.currentItem.borderType);
        assertEquals(4, screen.gridView.getChildCount());

        screen.doneButton.performClick();
        assertTrue(screen.isFinishing());
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8));
        JSONObject light = saved.getJSONArray("effects").getJSONObject(1);
        assertEquals(40, light.getInt("borderWidth"));
        assertEquals(5, light.getJSONArray("colors").length());
        assertFalse(saved.getJSONArray("effects").getJSONObject(0).has("borderWidth"));

        // The chosen preset is the one marked when the screen opens again.
        RGBLightGLSettingActivity again = Robolectric.buildActivity(RGBLightGLSettingActivity.class, intent).setup().get();
        assertTrue(again.presetRecycler.getChildAt(6).isSelected());
        assertFalse(again.presetRecycler.getChildAt(0).isSelected());
    }

    @Test
    public void aPickedPhotoPlaysAndItsProgressIsFollowedOnlyWhileShown() throws Exception {
        ActivityController<PicMotionActivity> controller = Robolectric.buildActivity(PicMotionActivity.class).setup();
        PicMotionActivity editor = controller.get();
        editor.binding.selectPic.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(editor.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAADElEQVR4nGNgIAoAAAAnAAHKRxGqAAAAAElFTkSuQmCC"));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(editor.imageLoaded);
        assertNotNull(editor.sourceBitmap);
        assertSame(editor.sourceBitmap, editor.binding.testSurfaceView.bitmap);
        assertEquals(View.GONE, editor.binding.selectPic.getVisibility());

        // Playing, the ring follows the preview every 300 ms.
        editor.binding.play.performClick();
        Field progress = PlayView.class.getDeclaredField("progress");
        progress.setAccessible(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(progress.getInt(editor.binding.play) >= 600);
        controller.pause();
        assertFalse(editor.handler.hasCallbacks(editor.progressRunnable));
        controller.resume();
        assertTrue(editor.handler.hasCallbacks(editor.progressRunnable));

        // Picking nothing closes the editor.
        editor.binding.selectPic.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aChosenBreathLightShowsItsConfigOnTheSettingScreen() {
        LiveEffectSettingActivity screen = Robolectric.buildActivity(LiveEffectSettingActivity.class).setup().get();
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString("breath");
        parcel.setDataPosition(0);
        BreathLightItem breath = BreathLightItem.CREATOR.createFromParcel(parcel);
        breath.colors = new int[]{1, 2};
        breath.speed = 3;
        breath.width = 20;
        new MultiTypeHolder(screen, 0).onEffectSelected(breath);
        assertEquals("breath", screen.titleView.getText().toString());
        assertSame(breath, screen.breathConfig);
        assertEquals("Speed 3, width 20", screen.breathView.getText().toString());
        assertSame(breath.colors, screen.previewView.getBreathLight().colors);

        // Another effect carries no breath config: the last one stays.
        new MultiTypeHolder(screen, 0).onEffectSelected(new RGBLightGLItem(0, 0, "Marquee1", new int[]{1, 1}, 2500, 0, 10));
        assertEquals("Marquee1", screen.titleView.getText().toString());
        assertSame(breath, screen.breathConfig);
    }
}
