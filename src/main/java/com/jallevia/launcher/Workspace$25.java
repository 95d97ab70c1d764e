package com.jallevia.launcher;

import com.jallevia.launcher.widget.QuickAction;
import com.model.x.launcher.R;

/**
 * A long press on a folder: its quick actions open it with a small (121), medium (122) or large
 * (128) grid.
 */
final class Workspace$25 {
    final FolderIcon view;

    Workspace$25(FolderIcon view) {
        this.view = view;
    }

    QuickAction show() {
        QuickAction actions = new QuickAction(view.getContext(), new Launcher$18(this, 0));
        actions.addAction(121, R.string.folder_open_small);
        actions.addAction(122, R.string.folder_open_medium);
        actions.addAction(128, R.string.folder_open_large);
        actions.show(view);
        return actions;
    }
}
