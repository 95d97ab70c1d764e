package unnamed;

import android.widget.CompoundButton;

/** Switch listener picked by index: 2 puts the page's shadow inside the stroke or not. */
public final class IndexedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseBottomFragment page;
    public final int index;

    public IndexedCheckedListener(BaseBottomFragment page, int index) {
        this.page = page;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        page.getShadow().setInStroke(checked);
    }
}
