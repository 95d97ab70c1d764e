package com.tortadex.edit;

import android.content.Context;
import android.widget.ListView;

import unnamed.EffectItemAdapter;

/** One effect slot; its tag is the slot index. */
public class LiveEffectContainerView extends ListView {
    public final EffectItemAdapter adapter = new EffectItemAdapter();

    public LiveEffectContainerView(Context context, int index) {
        super(context);
        setTag(index);
        setAdapter(adapter);
    }
}
