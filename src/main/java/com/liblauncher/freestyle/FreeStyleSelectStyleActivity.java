package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Picks a free-style icon style; the pick comes back as the result (see TypedWrapper.onItemSelected). */
public class FreeStyleSelectStyleActivity extends Activity {
    public final ArrayList styles = new ArrayList();
    public final ArrayList styleItems = new ArrayList();

    public static void startSelect(Context context, int styleId, int size) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
        intent.putExtra("style_id", styleId);
        intent.putExtra("icon_size", size);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
