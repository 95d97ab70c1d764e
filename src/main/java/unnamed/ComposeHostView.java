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

    private final SemanticsOwner semanticsOwner = new SemanticsOwner(new SemanticNode(-1));

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Measures and lays the view out now at its current size, so what reads the layout sees it. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }
}
