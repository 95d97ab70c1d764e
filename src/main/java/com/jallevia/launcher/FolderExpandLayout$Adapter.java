/*
 * Feeds the open folder's grid one app icon per item of its FolderInfo. Items are read live from
 * mInfo.contents, so counts and positions follow the list as it stands.
 */
package com.jallevia.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** Gives an open folder an icon for each of its apps; a long press goes to the launcher. */
final class FolderExpandLayout$Adapter extends BaseAdapter {
    final FolderExpandLayout this$0;

    FolderExpandLayout$Adapter(FolderExpandLayout layout) {
        this.this$0 = layout;
    }

    @Override
    public int getCount() {
        return this$0.mInfo.contents.size();
    }

    @Override
    public Object getItem(int position) {
        return this$0.mInfo.contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call builds and binds a fresh icon.
        BubbleTextView icon = new BubbleTextView(parent.getContext());
        icon.applyFromShortcutInfo(this$0.mInfo.contents.get(position));
        icon.setOnClickListener(this$0.mLauncher);
        icon.setOnLongClickListener(new Launcher$46(this, 1));
        return icon;
    }
}
