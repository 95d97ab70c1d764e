/*
 * Serves as the click listener for several widgets, with kind deciding how target is cast and what
 * a click at position does. Kind 0 forwards the position to an item-click listener. Kind 1 picks
 * an icon stroke color and applies it. Kind 2 marks a FlowLayout child as selected. Any other kind
 * launches the shortcut at that position. A target of the wrong class makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.jallevia.launcher.LauncherSetting;

import j$.util.Objects;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public OptionClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view){
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;

        switch(kind) {
            case 0:
                AdapterView.OnItemClickListener listener = ((ItemClickAdapter)target).onItemClickListener;
                if (listener != null) {
                    // Null parent and view and an id of 0 are passed, so the receiving listener
                    // can rely only on the position.
                    listener.onItemClick((AdapterView)null, (View)null, this.position, 0L);
                }
                break;
            case 1:
                StrokeColorAdapter adapter = (StrokeColorAdapter)target;
                IconStrokeSettings settings = (IconStrokeSettings)adapter.settings;
                Context context = adapter.context;
                // The change goes ahead if the purchase check passes, or if the shape list is
                // non-empty and is not just one entry titled "Default". With no purchase and an
                // empty list, or only "Default", the click is ignored.
                if (PurchaseState.get(context).isPurchased() || settings.shapeOptions.size() != 0 && (settings.shapeOptions.size() != 1 || !"Default".equals(((IconShapeOption)settings.shapeOptions.get(0)).title))) {
                    // These defaults are set before the position is examined, and the adapter is
                    // refreshed before the color is chosen.
                    settings.selectedStrokeIndex = position;
                    settings.strokeOption.strokeShape = true;
                    settings.strokeOption.autoFitColor = false;
                    adapter.notifyDataSetChanged();
                    // The position-to-color table depends on the package name. In that package,
                    // position 1 means auto-fit and the fixed colors move down one slot.
                    // Elsewhere, auto-fit is position 6.
                    if (context.getPackageName().equals("com.newdroid.launcher")) {
                        if (position == 0) {
                            // Position 0 clears the color to 0 and turns the stroke shape off
                            // again.
                            settings.strokeOption.strokeColor = 0;
                            settings.strokeOption.strokeShape = false;
                        } else if (position == 1) {
                            settings.strokeOption.autoFitColor = true;
                        } else if (position == 2) {
                            settings.strokeOption.strokeColor = -1996488705;
                        } else if (position == 3) {
                            settings.strokeOption.strokeColor = -1;
                        } else if (position == 4) {
                            settings.strokeOption.strokeColor = -15494146;
                        } else if (position == 5) {
                            settings.strokeOption.strokeColor = -6233050;
                        } else if (position == 6) {
                            settings.strokeOption.strokeColor = -1027922;
                        } else if (position == 7) {
                            // Position 7 opens a color picker and returns before applyStroke; what
                            // happens next is left to the listener given to the preference.
                            settings.strokeOption.strokeColor = -1;
                            ColorPickerPreference preference = new ColorPickerPreference(context);
                            preference.setOnPreferenceChangeListener(new StrokeColorPickListener(0, this));
                            preference.showDialog();
                            return;
                        }
                    } else if (position == 0) {
                        settings.strokeOption.strokeColor = 0;
                        settings.strokeOption.strokeShape = false;
                    } else if (position == 1) {
                        settings.strokeOption.strokeColor = -1996488705;
                    } else if (position == 2) {
                        settings.strokeOption.strokeColor = -1;
                    } else if (position == 3) {
                        settings.strokeOption.strokeColor = -15494146;
                    } else if (position == 4) {
                        settings.strokeOption.strokeColor = -6233050;
                    } else if (position == 5) {
                        settings.strokeOption.strokeColor = -1027922;
                    } else if (position == 6) {
                        settings.strokeOption.autoFitColor = true;
                    } else if (position == 7) {
                        settings.strokeOption.strokeColor = -1;
                        ColorPickerPreference preference = new ColorPickerPreference(context);
                        preference.setOnPreferenceChangeListener(new StrokeColorChangeListener(this));
                        preference.showDialog();
                        return;
                    }

                    // A position above 7 still reaches this call, with the stroke on, auto-fit off
                    // and the previous color unchanged.
                    IconStrokeSettings.applyStroke(settings);
                }
                return;
            case 2:
                ((FlowLayout)target).setChildHasSelected(position);
                break;
            default:
                // An out-of-range position makes the list lookup throw, which the outer Throwable
                // catch prints before leaving.
                ShortcutListAdapter shortcuts = (ShortcutListAdapter)target;
                Context appContext = shortcuts.context;
                try {
                    Intent intent = ((ShortcutEntry)shortcuts.entries.get(position)).info.intent;
                    String component = ((ShortcutEntry)shortcuts.entries.get(position)).componentName;
                    int debugLevel = ShortcutPanel.debugLevel;
                    Objects.toString(intent);
                    // For that component only, the intent's string form is searched.
                    // "launcher_setting" is checked before "theme", so text holding both opens the
                    // launcher settings.
                    if (TextUtils.equals(component, "com.model.x.launcher") && intent != null) {
                        String intentText = intent.toString();
                        if (intentText.contains("launcher_setting")) {
                            LauncherSetting.startLauncherSetting(appContext);
                            return;
                        }

                        if (intentText.contains("theme")) {
                            KKStoreTabHostActivity.launch(appContext, (String)null, 0, false);
                            return;
                        }
                    }

                    // The entry's own intent is tried first. A failure to start it is swallowed,
                    // and the component-name route is tried next.
                    try {
                        Intent launchIntent = ((ShortcutEntry)shortcuts.entries.get(position)).info.intent;
                        if (launchIntent != null) {
                            appContext.startActivity(launchIntent);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                    // unflattenFromString returns null for a string not in package/class form, and
                    // then nothing is launched.
                    ComponentName componentName = ComponentName.unflattenFromString(component);
                    if (componentName != null) {
                        // makeRestartActivityTask builds a launcher-style main intent that starts
                        // a new task and clears any existing one.
                        Intent restartIntent = Intent.makeRestartActivityTask(componentName);
                        if (restartIntent == null) {
                            return;
                        }

                        try {
                            // Limiting the intent to the component's own package keeps it from
                            // resolving to another app.
                            restartIntent.setPackage(restartIntent.getComponent().getPackageName());
                            appContext.startActivity(restartIntent);
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    break;
                }
        }

    }

}
