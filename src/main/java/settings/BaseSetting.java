package settings;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import unnamed.ClickDispatcher;

/** Base of the launcher's setting pages; the toolbar's back finishes the page. */
public class BaseSetting extends Activity {
    /** The page goes under a toolbar with its title and back button (ClickDispatcher case 2). */
    @Override
    public void setContentView(View view) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getTitle());
        TypedArray back = obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        toolbar.setNavigationIcon(back.getDrawable(0));
        back.recycle();
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 2));
        page.addView(toolbar);
        page.addView(view, new LinearLayout.LayoutParams(-1, 0, 1f));
        super.setContentView(page);
    }
}
