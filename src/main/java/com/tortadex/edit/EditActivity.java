package com.tortadex.edit;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import unnamed.MultiActionReceiver;

/** Edits the live effects of its slots; a picked effect arrives by broadcast. */
public class EditActivity extends Activity {
    public EffectContainerView effectContainerView;
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 5);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        effectContainerView = new EffectContainerView(this, 2);
        setContentView(effectContainerView);
        registerReceiver(receiver, new IntentFilter("action_change_live_effect_item"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** What a picked image is for: 0 the slot's picture, 1 the water-drop wallpaper's image. */
    public int pickMode;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public String imagePath = "";
    public android.net.Uri imageUri;

    /** Shows the picked picture behind the effects. */
    public void applyImage() {
        try (java.io.InputStream in = getContentResolver().openInputStream(imageUri)) {
            effectContainerView.setBackground(new android.graphics.drawable.BitmapDrawable(getResources(), android.graphics.BitmapFactory.decodeStream(in)));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
