package com.android.wallpaper.picker;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.NetworkHolder;
import unnamed.PickerWrapper;

/** The customization picker; it follows the network status while it is open. */
public class CustomizationPickerActivity extends Activity {
    /** 1 while connected, 0 otherwise; -1 until the first broadcast. */
    public int networkStatus = -1;
    private NetworkHolder networkHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkHolder = new NetworkHolder(this);
        ((ArrayList) networkHolder.items).add(new PickerWrapper(this));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkHolder.receiver);
        super.onDestroy();
    }
}
