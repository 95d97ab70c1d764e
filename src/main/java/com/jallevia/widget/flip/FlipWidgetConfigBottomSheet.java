/*
 * Edits one flip widget's list of actions. onCreateView shows an adapter over five index-aligned
 * lists and starts a worker load; handleModel reads the saved JSON, or builds a set from the
 * home-screen apps, and leaves a step in pendingAction that runPendingAction later runs to fill
 * the lists and refresh the rows. removeItem and applyConfig push the current titles, icons and
 * colours to the widget through FlipWidgetView.updateWidget, and applyConfig also writes the set
 * under the widget's key. widgetContext must be set by onCreateView before any pref access.
 */
package com.jallevia.widget.flip;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallevia.launcher.ItemInfo;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.ShortcutInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRunnable;
import unnamed.DispatchRunnable;
import unnamed.FlipConfigItem;
import unnamed.ThreadPool;
import unnamed.TypedDelegate;

/**
 * Sets up a flip widget's actions: a list the user reorders or trims, then applies. Each action
 * is five parallel entries (intent, icon, title, colour, item type). The saved set is read on a
 * worker; a widget with none saved starts from the home screen's apps.
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    /**
     * Colour used for the home-screen apps and for saved actions that lack a "color" entry.
     */
    private static final int DEFAULT_COLOR = 0xFF2196F3;

    public Context widgetContext;
    public int widgetId;
    /**
     * The five lists are kept index-aligned: entry i of each describes the same action, so every
     * fill or removal changes all five together.
     */
    private final ArrayList<String> actions = new ArrayList<>();
    private final ArrayList<Integer> icons = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<Integer> colors = new ArrayList<>();
    private final ArrayList<Integer> types = new ArrayList<>();
    private final ActionAdapter adapter = new ActionAdapter();
    // Built on the worker, shown on the main thread by DispatchRunnable 17.
    private Runnable pendingAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // prefs() and the widget broadcasts depend on this field, so nothing that reads
        // preferences can run before the view is created.
        widgetContext = inflater.getContext().getApplicationContext();
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // The adapter is attached before the load starts, so until the set arrives the list holds
        // only the apply button (0 actions + 1).
        ThreadPool.execute(new ActionRunnable(8, this, LauncherAppState.getInstance(widgetContext).getModel()));
        return list;
    }

    private static SharedPreferences prefs(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetContext.getSharedPreferences("flip_widget", Context.MODE_PRIVATE);
    }

    /** Runs on a worker: reads the saved actions, or takes the model's home-screen apps. */
    public static void handleModel(FlipWidgetConfigBottomSheet sheet, LauncherModel model) {
        // The key is "config_" plus the id (widget 12 gives "config_12"), which is the key
        // FlipWidgetView reads when attached.
        String saved = prefs(sheet).getString("config_" + sheet.widgetId, null);
        JSONArray config = new JSONArray();
        try {
            if (saved != null) {
                config = new JSONArray(saved);
            } else {
                // Only shortcuts with an intent are taken; each gets the system's generic app icon
                // and the default colour, and a null title becomes the text "null" through
                // String.valueOf.
                for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
                    if (item instanceof ShortcutInfo && ((ShortcutInfo) item).intent != null) {
                        config.put(new JSONObject().put("action", ((ShortcutInfo) item).intent.toUri(0))
                                .put("icon", android.R.drawable.sym_def_app_icon)
                                .put("title", String.valueOf(item.title))
                                .put("color", DEFAULT_COLOR).put("type", item.itemType));
                    }
                }
            }
        } catch (JSONException e) {
            // an unreadable saved set counts as none
        }
        // Copied to a final local so the anonymous Runnable can capture it.
        final JSONArray loaded = config;
        // The lists are filled inside this Runnable rather than here, so they and the adapter
        // notification change only when the step is run, not on the worker.
        sheet.pendingAction = new Runnable() {
            @Override
            public void run() {
                setConfig(sheet, loaded);
                sheet.adapter.notifyDataSetChanged();
            }
        };
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(sheet, 17));
    }

    /** Runs the step the worker left, once. */
    public static void runPendingAction(FlipWidgetConfigBottomSheet sheet) {
        // The field is cleared before running, so a second call finds null and does nothing.
        Runnable action = sheet.pendingAction;
        sheet.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    /**
     * All five lists are emptied and refilled from the array; missing entries give "" for text, 0
     * for icon and type, and the default colour for colour.
     */
    private static void setConfig(FlipWidgetConfigBottomSheet sheet, JSONArray config) {
        sheet.actions.clear();
        sheet.icons.clear();
        sheet.titles.clear();
        sheet.colors.clear();
        sheet.types.clear();
        for (int i = 0; i < config.length(); i++) {
            JSONObject item = config.optJSONObject(i);
            sheet.actions.add(item.optString("action"));
            sheet.icons.add(item.optInt("icon"));
            sheet.titles.add(item.optString("title"));
            sheet.colors.add(item.optInt("color", DEFAULT_COLOR));
            sheet.types.add(item.optInt("type"));
        }
    }

    /** The actions as listed now. */
    public static JSONArray getCurrentConfig(FlipWidgetConfigBottomSheet sheet) {
        // Builds the same object shape that setConfig reads, one object per index, so a saved
        // result loads back into the same lists.
        JSONArray config = new JSONArray();
        for (int i = 0; i < sheet.actions.size(); i++) {
            try {
                config.put(new JSONObject().put("action", sheet.actions.get(i)).put("icon", sheet.icons.get(i))
                        .put("title", sheet.titles.get(i)).put("color", sheet.colors.get(i)).put("type", sheet.types.get(i)));
            } catch (JSONException e) {
                // JSONObject.put only throws for non-finite numbers, which these are not
            }
        }
        return config;
    }

    /** Saves the set for the widget and tells the widget. */
    public static void applyConfig(FlipWidgetConfigBottomSheet sheet, JSONArray config) {
        // The write is asynchronous; the broadcast that follows is built from the sheet's lists,
        // not from config, so the widget and the saved set match only when config mirrors those
        // lists.
        prefs(sheet).edit().putString("config_" + sheet.widgetId, config.toString()).apply();
        FlipWidgetView.updateWidget(sheet.widgetContext, sheet.titles, sheet.icons, sheet.colors, sheet.widgetId);
    }

    public static void dismissSheet(FlipWidgetConfigBottomSheet sheet) {
        sheet.dismiss();
    }

    /** Drops the action at the position from all five lists; the widget shows the rest at once. */
    public static void removeItem(FlipWidgetConfigBottomSheet sheet, int position) {
        // position is an int, so ArrayList.remove(int) removes by index even on the Integer lists
        // rather than looking for an equal value.
        sheet.actions.remove(position);
        sheet.icons.remove(position);
        sheet.titles.remove(position);
        sheet.colors.remove(position);
        sheet.types.remove(position);
        // Notifying a removed range shifts later rows and the apply button up by one without
        // rebinding the whole list.
        sheet.adapter.notifyItemRangeRemoved(position, 1);
        // The widget is updated at once, but the preferences still hold the old set until
        // applyConfig runs.
        FlipWidgetView.updateWidget(sheet.widgetContext, sheet.titles, sheet.icons, sheet.colors, sheet.widgetId);
    }

    /**
     * These getters return the live lists, not copies; changing them directly skips the adapter
     * notifications.
     */
    public static List getActions(FlipWidgetConfigBottomSheet sheet) {
        return sheet.actions;
    }

    public static List getIcons(FlipWidgetConfigBottomSheet sheet) {
        return sheet.icons;
    }

    public static List getTitles(FlipWidgetConfigBottomSheet sheet) {
        return sheet.titles;
    }

    public static List getColors(FlipWidgetConfigBottomSheet sheet) {
        return sheet.colors;
    }

    public static List getTypes(FlipWidgetConfigBottomSheet sheet) {
        return sheet.types;
    }

    public static RecyclerView.Adapter getAdapter(FlipWidgetConfigBottomSheet sheet) {
        return sheet.adapter;
    }

    public static Context getWidgetContext(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetContext;
    }

    public static int getWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetId;
    }

    /** One row per action (type 0), then the apply button (type 1). A long press removes a row. */
    private final class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // One extra item for the apply button, so an empty set still shows one row.
            return actions.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The position just past the last action is the apply button.
            return position == actions.size() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The apply row is a plain OK button handed to FlipConfigItem together with this
            // sheet.
            if (viewType == 1) {
                Button apply = new Button(parent.getContext());
                apply.setText(android.R.string.ok);
                return new FlipConfigItem(apply, FlipWidgetConfigBottomSheet.this);
            }
            RecyclerView.ViewHolder row = new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
            // Each action row gets its own TypedDelegate; a long press passes the row holder to
            // its onItemDismiss and consumes the event.
            TypedDelegate touch = new TypedDelegate(FlipWidgetConfigBottomSheet.this, 0);
            row.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    touch.onItemDismiss(row);
                    return true;
                }
            });
            return row;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The apply button's position has no action, so it is not bound.
            if (position < actions.size()) {
                TextView text = (TextView) holder.itemView;
                text.setText(titles.get(position));
                // The stored colour is an ARGB int used directly as the text colour.
                text.setTextColor(colors.get(position));
            }
        }
    }
}
