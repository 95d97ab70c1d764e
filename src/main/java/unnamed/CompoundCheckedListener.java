package unnamed;

import android.widget.CompoundButton;

/** Switch listener picked by kind: 1 turns the page's shadow on or off. */
public final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseBottomFragment page;
    public final int kind;

    public CompoundCheckedListener(BaseBottomFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        page.getShadow().setEnabled(checked);
    }
}
