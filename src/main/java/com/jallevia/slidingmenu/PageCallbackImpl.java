package com.jallevia.slidingmenu;

import unnamed.PageCallback;

/** Runs the given action each time its menu page is opened. */
public final class PageCallbackImpl implements PageCallback {
    private final Runnable action;

    public PageCallbackImpl(Runnable action) {
        this.action = action;
    }

    @Override
    public void notifyCallback() {
        this.action.run();
    }
}
