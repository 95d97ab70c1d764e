/*
 * Plain mutable holder for one view's size, position, related views, helpers, flags and saved
 * Bundle; it has no methods, so callers read and write the public fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public int width;
    public int height;
    public int positionX;
    public int positionY;
    public ViewHolderRef holder;
    public View contentView;
    public View footerView;
    public AppMenu stateHolder;
    public ViewAnimator animator;
    public ScrollState scrollState;
    public boolean isExpanded;
    public boolean isDirty;
    public boolean isLoading;
    public boolean isAttached;
    public boolean isSelected;
    public Bundle savedState;
}
