/*
 * Builds the edit screen in code: a pick-picture button above two effect slots, with a receiver
 * listening for the "action_change_live_effect_item" broadcast while the activity lives. Tapping
 * the button asks for any image through ACTION_GET_CONTENT, and the returned Intent goes to
 * BinderHolder 3. applyImage then decodes imageUri into the slots' background, so imageUri must be
 * set before it is called.
 */
package com.tortadex.edit;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.model.x.launcher.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.BinderHolder;
import unnamed.MultiActionReceiver;

/** Edits the live effects of its slots over a picked picture; a picked effect arrives by broadcast. */
public class EditActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    public Button pickButton;
    public EffectContainerView effectContainerView;
    /**
     * The same receiver instance is registered in onCreate and unregistered in onDestroy;
     * unregistering an instance that was never registered throws IllegalArgumentException.
     */
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 5);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two effect slots, tagged 0 and 1.
        effectContainerView = new EffectContainerView(this, 2);
        pickButton = new Button(this);
        pickButton.setText(R.string.live_effect_pick_pictures);
        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            }
        });
        // Index 0 puts the button above the slots in the vertical container.
        effectContainerView.addView(pickButton, 0);
        setContentView(effectContainerView);
        // Only broadcasts with exactly this action reach the receiver.
        registerReceiver(receiver, new IntentFilter("action_change_live_effect_item"));
    }

    // BinderHolder 3 takes the picked picture for pickMode.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer to this screen's pick request that carries an Intent is handed on; a
        // null data Intent, as on a cancelled pick, is dropped.
        if (requestCode == REQUEST_PICK && data != null) {
            new BinderHolder(this, 3).onResult(data.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing the registration done in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** What a picked image is for: 0 the slot's picture, 1 the water-drop wallpaper's image. */
    public int pickMode;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String imagePath = "";
    public Uri imageUri;

    /** Shows the picked picture behind the effects. */
    public void applyImage() {
        // try-with-resources closes the stream even when decoding fails; an IOException is only
        // logged, and the background then stays as it was.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            effectContainerView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
