package unnamed;

import android.content.Context;
import android.view.View;

/** Compose ui's AndroidComposeView: the View hosting a composition; its root layout node takes the view's measured size. */
public class ComposeHostView extends TouchOwner {
    private final LayoutNode root = new LayoutNode();

    public ComposeHostView(Context context) {
        super(context);
    }

    public LayoutNode getRoot() {
        return root;
    }

    public LayoutDirectionHolder getHostLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirectionHolder.Rtl : LayoutDirectionHolder.Ltr;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        root.layoutDelegate.measureResult = new MeasureResult(getMeasuredWidth(), getMeasuredHeight());
    }
}
