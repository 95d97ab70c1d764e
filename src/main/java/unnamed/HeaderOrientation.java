package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list's measures, as RecyclerView's OrientationHelper gives them: children in on-screen pixels, margins included. */
public final class HeaderOrientation {
    public final RecyclerView list;

    public HeaderOrientation(RecyclerView list) {
        this.list = list;
    }

    /** Where the usable space starts: after the start padding. */
    public int startAfterPadding() {
        return list.getPaddingLeft();
    }

    /** The width between the paddings. */
    public int totalSpace() {
        return list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
    }

    /** The child's left edge on screen, its start margin included. */
    public int decoratedStart(View child) {
        return child.getLeft() - list.getScrollX() - margins(child).leftMargin;
    }

    /** The child's width with its margins. */
    public int decoratedMeasurement(View child) {
        ViewGroup.MarginLayoutParams params = margins(child);
        return child.getWidth() + params.leftMargin + params.rightMargin;
    }

    private static ViewGroup.MarginLayoutParams margins(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
