/*
 * Extends the StylePanel page with two switches for the studio config. The constructor supplies
 * five slider keys and their listener. onCreateView takes the base page as a LinearLayout and
 * appends a display-mode switch and a target switch, each wired to a ModeCheckListener with kind 0
 * or 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The Decoration tool's panel: the decorations' offset, scale, opacity and angle bars (TaskDispatcher
 * 9), and the studio settings' display-mode and target switches (ModeCheckListener).
 */
public class SettingsFragment extends StylePanel {
    public Switch displayModeSwitch;
    public Switch targetSwitch;

    public SettingsFragment() {
        sliders = new String[]{"horizon_dist", "vertical_dist", "scale", "opacity", "angle"};
        sliderListener = new TaskDispatcher(this, 9);
    }

    public RecyclerView.Adapter getAdapter() {
        return getListAdapter();
    }

    /** The icon studio's settings that this panel's switches edit. */
    public IconLanguage3 getConfig() {
        // Looked up again on each call, so each switch reads the current config. It needs the
        // fragment attached, because requireContext throws otherwise.
        return ThemeHelper.studioConfig(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        displayModeSwitch = new Switch(inflater.getContext());
        displayModeSwitch.setText("Display mode");
        displayModeSwitch.setChecked(getConfig().getDisplaymode() == 1);
        displayModeSwitch.setOnCheckedChangeListener(new ModeCheckListener(this, 0));
        page.addView(displayModeSwitch);
        targetSwitch = new Switch(inflater.getContext());
        targetSwitch.setText("Target");
        // Only bit 0x100 counts: a target of 0x101 starts the switch on, and 0x001 leaves it off.
        targetSwitch.setChecked((getConfig().getTarget() & 0x100) != 0);
        targetSwitch.setOnCheckedChangeListener(new ModeCheckListener(this, 1));
        page.addView(targetSwitch);
        return page;
    }
}
