/*
 * A wallpaper service that gives each engine its own LiveWallpaperHolder and an ActionReceiver
 * bound to that holder. On creation the engine loads the effect items for the stored wallpaper
 * type and key, reloads them into a new LiveEffectManager and stores it on the holder. It then
 * registers the receiver, not exported, for the two change actions. onDestroy unregisters the
 * receiver before the base teardown, and a redraw request only clears the surface to black.
 */
package com.model.x.launcher;

import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import unnamed.ActionReceiver;
import unnamed.AppSettings;
import unnamed.LiveEffectManager;
import unnamed.LiveWallpaperHolder;
import unnamed.PreferenceUtils;

/**
 * The live wallpaper of a downloaded wallpaper. Its engine keeps the wallpaper's live effects,
 * reloaded when they change (ActionReceiver 9); drawing them is a renderer's work, here a plain
 * stand-in that fills the screen.
 */
public class LiveWallpaperServices extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        // A new engine per call, so every wallpaper instance gets its own holder and receiver.
        return new EffectEngine();
    }

    public class EffectEngine extends Engine {
        public final LiveWallpaperHolder holder = new LiveWallpaperHolder(LiveWallpaperServices.this);
        final ActionReceiver receiver = new ActionReceiver(holder, 9);

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LiveEffectManager manager = new LiveEffectManager();
            // Type 0 is used when the preference was never written.
            manager.items = AppSettings.loadLiveEffectItems(holder.context,
                    PreferenceUtils.getPrefs(holder.context).getInt("pref_live_wallpaper_type", 0),
                    PreferenceUtils.getLiveWallpaperKey(holder.context));
            // The manager is reloaded before it is stored on the holder, so anything that reads
            // holder.effectManager sees loaded items.
            manager.reload();
            holder.effectManager = manager;
            IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
            filter.addAction("action_parallax_sensitivity_change");
            // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(holder.context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(receiver);
            super.onDestroy();
        }

        @Override
        public void onSurfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
            Canvas canvas = surfaceHolder.lockCanvas();
            // lockCanvas returns null when the surface is not ready; nothing is drawn then, and
            // unlockCanvasAndPost is reached only for a canvas that was actually locked.
            if (canvas != null) {
                canvas.drawColor(Color.BLACK);
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
