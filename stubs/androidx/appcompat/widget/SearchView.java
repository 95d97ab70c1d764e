// Stand-in for AndroidX AppCompat's SearchView (androidx.appcompat.widget.SearchView).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import unnamed.CursorListAdapter;
import unnamed.DelayedTask;
import unnamed.SuggestionCursorAdapter;
import unnamed.ViewLayoutListener;

/** A search field in its plate, with the anchor its suggestion dropdown hangs from. */
public class SearchView extends LinearLayout {
    /** The query text field. */
    public final AutoCompleteTextView a;
    /** The plate around the text field; its left padding lines the dropdown up with the text. */
    public final LinearLayout c;
    /** The dropdown's anchor, spanning the plate. */
    public final View i_2;
    /** Whether the search icon sits in the field (iconified by default). */
    public boolean x;
    /** The suggestions adapter of the query field. */
    public final CursorListAdapter z;

    public SearchView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        c = new LinearLayout(context);
        a = new AutoCompleteTextView(context);
        c.addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        i_2 = new View(context);
        addView(i_2, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        z = new SuggestionCursorAdapter(context, null);
        a.setAdapter(z);
        a.setDropDownAnchor(View.generateViewId());
        i_2.setId(a.getDropDownAnchor());
        // The dropdown is resized whenever its anchor is laid out.
        i_2.addOnLayoutChangeListener(new ViewLayoutListener(this, 0));
    }

    /** Posted on focus changes: the query plate shows focused while the query field has focus. */
    public void k() {
        c.setSelected(a.hasFocus());
        c.refreshDrawableState();
    }

    // Once detached, the suggestions' cursor is released.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        post(new DelayedTask(this, 10));
    }
}
