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
}
