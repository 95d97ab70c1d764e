package unnamed;

import com.android.customization.model.color.ColorSectionController;

/** Posted after a colour apply succeeds (kind 0): the section takes its pending option as applied, with the night mode of that moment. */
public final class DelegateRunnable implements Runnable {
    public final int kind;
    public final TypedDelegate owner;
    public final boolean nightMode;

    public DelegateRunnable(int kind, TypedDelegate owner, boolean nightMode) {
        this.kind = kind;
        this.owner = owner;
        this.nightMode = nightMode;
    }

    @Override
    public void run() {
        ColorSectionController c = (ColorSectionController) ((CheckedChangeListener) owner.target).target;
        c.selectedOption = c.pendingOption;
        c.pendingOption = null;
        c.darkMode = nightMode;
    }
}
