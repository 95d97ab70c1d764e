/*
 * Commits a pending choice on the controller picked by tag, recording the dark-mode flag captured
 * at construction. Tags 1 and 2 move the pending value into the selection and clear it; tag 6 and
 * other tags copy the selection into the applied one.
 */
package unnamed;

import com.android.customization.model.color.ColorSectionController;

/** Posted after an apply succeeds: the controller takes its pending choice as applied, with the dark-mode state of that moment. */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final TypedWrapper owner;
    public final boolean darkMode;

    public TaggedRunnable(int tag, TypedWrapper owner, boolean darkMode) {
        this.tag = tag;
        this.owner = owner;
        this.darkMode = darkMode;
    }

    @Override
    public void run() {
        switch (tag) {
            case 1: {
                // Tag 1 reaches its controller one step further, through a ControllerRef held as
                // owner's target.
                ColorSectionController c = (ColorSectionController) ((ControllerRef) owner.target).controller;
                c.selectedOption = c.pendingOption;
                c.pendingOption = null;
                c.darkMode = darkMode;
                return;
            }
            case 2: {
                PanelController c = (PanelController) owner.target;
                c.selection = c.pendingSelection;
                c.pendingSelection = null;
                c.darkMode = darkMode;
                return;
            }
            case 6: {
                SheetController c = (SheetController) owner.target;
                c.appliedSelection = c.selection;
                c.darkMode = darkMode;
                return;
            }
            // Any tag other than 1, 2 and 6 expects an OptionsController target; another type
            // makes the cast throw.
            default: {
                OptionsController c = (OptionsController) owner.target;
                c.appliedSelection = c.selection;
                c.darkMode = darkMode;
            }
        }
    }
}
