/*
 * Opens a single-choice dialog of the grid sizes from pref_desktop_grid_size_entries with the
 * saved size preselected. A pick is parsed into rows and columns, saved, shown as the summary, and
 * closes the dialog.
 */
package com.jallevia.launcher.setting.pref;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;

import java.util.Arrays;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

/** Grid size: a choice of "rows x columns" sizes; the chosen one is saved and shown. */
final class DesktopGridSizeClickListener implements Preference.OnPreferenceClickListener {

	public boolean onPreferenceClick(final Preference preference) {
		final Context context = preference.getContext();
		final String[] sizes = context.getResources().getStringArray(R.array.pref_desktop_grid_size_entries);
		String current = SettingData.getDesktopGridRow(context) + " x " + SettingData.getDesktopGridColumn(context);
		// The current size is built in the same "rows x columns" form as the entries, e.g.
		// defaults 5 and 4 give "5 x 4"; when it matches no entry, indexOf gives -1 and no item is
		// checked.
		int checked = Arrays.asList(sizes).indexOf(current);
		new AlertDialog.Builder(context).setTitle(R.string.pref_desktop_grid_size_title)
			.setSingleChoiceItems(sizes, checked, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// "5 x 4" splits into "5" and "4", so every entry must have this form or
					// parseInt throws.
					String[] parts = sizes[which].split(" x ");
					SettingData.setDesktopGridSize(context, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
					preference.setSummary(sizes[which]);
					dialog.dismiss();
				}
			}).show();
		// True marks the click as handled.
		return true;
	}
}
