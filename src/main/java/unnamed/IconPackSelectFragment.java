/*
 * Shows a dialog listing installed icon packs by package name. Each time its view is created it
 * refills packs from the package manager and shows them in a plain ListView. A tap hands the
 * package at that position to the callback, if one is set, and then closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/** Lists the installed icon packs; the one tapped goes to the callback and the dialog closes. */
public final class IconPackSelectFragment extends DialogFragment {
    public DispatchCallback callback;
    public final ArrayList<String> packs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every view creation, and installedPacks clears the list first, so
        // recreating the view never doubles the entries.
        installedPacks(inflater.getContext().getPackageManager(), packs);
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, packs));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.onResult(packs.get(position));
                }
                // Dismisses even when no callback is set, so a tap always closes the dialog.
                dismiss();
            }
        });
        return list;
    }

    /** Fills packs with the packages of the installed icon packs, each once. */
    public static void installedPacks(PackageManager pm, ArrayList<String> packs) {
        packs.clear();
        // Packs are found as apps with an activity that answers this theme intent action; flags 0
        // adds no filtering.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0)) {
            // A package with several matching activities is listed once, in the order it was first
            // seen.
            if (!packs.contains(info.activityInfo.packageName)) {
                packs.add(info.activityInfo.packageName);
            }
        }
    }
}
