package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Shows the icon pack in use; tapping it opens the icon pack selector. */
public final class IconPackHostFragment extends Fragment {
    public TextView packView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        packView = new TextView(inflater.getContext());
        packView.setText(new IconPackManager(inflater.getContext()).getDefaultPackageName());
        packView.setOnClickListener(new ClickDispatcher4(this, 14));
        return packView;
    }

    /** Saves the chosen pack as the settings' icon pack (read by IconPackManager). */
    public void onIconPackSelected(String packageName) {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("pref_icon_pack", packageName).apply();
        if (packView != null) {
            packView.setText(packageName);
        }
    }
}
