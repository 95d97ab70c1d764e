/*
 * Reacts to a settings switch by updating the fragment's config and saving it through
 * ThemeHelper.save. Mode 0 edits the display mode, and every other mode edits one bit of the
 * target flags.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.galnerel.edit.studio.MainActivity;

public final class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingsFragment fragment;

    public ModeCheckListener(final SettingsFragment settingsFragment, final int mode) {
        this.mode = mode;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (this.mode) {
            case 0: {
                compoundButton.getClass();
                final IconLanguage3 j = this.fragment.getConfig();
                int displaymode;
                // Checked maps to display mode 1, unchecked to 0.
                if (b) {
                    displaymode = 1;
                } else {
                    displaymode = 0;
                }
                j.setDisplaymode(displaymode);
                final int default_INDEX = MainActivity.DEFAULT_INDEX;
                final Context requireContext = this.fragment.requireContext();
                requireContext.getClass();
                ThemeHelper.save(requireContext);
                return;
            }
            default: {
                compoundButton.getClass();
                final IconLanguage3 j2 = this.fragment.getConfig();
                int target;
                if (b) {
                    // 0x100 sets bit 8, and -257 (~0x100) clears only that bit. For example,
                    // target 0x005 becomes 0x105 when checked and goes back to 0x005 when
                    // unchecked.
                    target = (this.fragment.getConfig().getTarget() | 0x100);
                } else {
                    target = (this.fragment.getConfig().getTarget() & -257);
                }
                j2.setTarget(target);
                final int default_INDEX2 = MainActivity.DEFAULT_INDEX;
                final Context requireContext2 = this.fragment.requireContext();
                requireContext2.getClass();
                ThemeHelper.save(requireContext2);
                // Only this branch refreshes the fragment's adapter after saving.
                this.fragment.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}
