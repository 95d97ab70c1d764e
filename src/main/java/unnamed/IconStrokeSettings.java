/*
 * Holds the state of the icon outline picker: a context for preferences, a list of shape options,
 * one IconStrokeOption with the current outline, and the selected stroke index. applyStroke writes
 * the option's three fields and that index to the default shared preferences in a single edit.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.customization.model.stroke.IconStrokeOption;

import java.util.ArrayList;
import java.util.List;

/** The icon-outline section of icon customisation: the shapes offered and the outline chosen. */
public final class IconStrokeSettings {
    public final Context context;
    public final List shapeOptions = new ArrayList();
    public final IconStrokeOption strokeOption = new IconStrokeOption();
    public int selectedStrokeIndex;

    public IconStrokeSettings(Context context) {
        this.context = context;
    }

    /** Saves the chosen outline to the launcher's settings. */
    public static void applyStroke(IconStrokeSettings settings) {
        IconStrokeOption option = settings.strokeOption;
        // All four values go through one editor; apply() updates the in-memory preferences at once
        // and writes to disk in the background, so the four change together.
        PreferenceManager.getDefaultSharedPreferences(settings.context).edit()
                .putBoolean("pref_icon_stroke", option.strokeShape)
                .putInt("pref_icon_stroke_color", option.strokeColor)
                .putBoolean("pref_icon_stroke_auto_fit", option.autoFitColor)
                .putInt("pref_icon_stroke_index", settings.selectedStrokeIndex)
                .apply();
    }
}
