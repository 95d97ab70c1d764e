/*
 * A FrameLayout item for a wallpaper preview that inflates its layout through DataBindings. It
 * sets the progress bar to a 0 to 100 range starting at 0 and links it to the processText view
 * through setProcessTv. It also holds the shown WallpaperItem, its position and a hasDownload
 * flag, set and read through plain accessors.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import unnamed.BindingResult;
import unnamed.Checks;
import unnamed.DataBindings;
import unnamed.WallpaperItem;
import unnamed.WallpaperPreviewBinding;

public final class WallpaperPreviewItemView extends FrameLayout {

    public WallpaperPreviewBinding binding;
    public WallpaperItem bean;
    /**
     * An Integer rather than an int, so it stays null until setPosition is called.
     */
    public Integer position;
    public boolean hasDownload;

    public WallpaperPreviewItemView(Context context,
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WallpaperPreviewItemView(Context context,
            AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BindingResult inflated =
            DataBindings.inflate(LayoutInflater.from(context), R.layout.layout_wp_preview_item, this, true);
        // The binding is set before the progress bar setup below, because getBinding throws while
        // binding is null.
        setBinding((WallpaperPreviewBinding) inflated);
        getBinding().progressBar.setMax(100);
        getBinding().progressBar.setProgress(0);
        getBinding().progressBar.setProcessTv(getBinding().processText);
    }

    public final WallpaperItem getBean() {
        return bean;
    }

    public final WallpaperPreviewBinding getBinding() {
        WallpaperPreviewBinding current = binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }

    public final boolean getHasDownload() {
        return hasDownload;
    }

    public final Integer getPosition() {
        return position;
    }

    public final void setBean(WallpaperItem bean) {
        this.bean = bean;
    }

    public final void setBinding(WallpaperPreviewBinding binding) {
        this.binding = binding;
    }

    public final void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }
}
