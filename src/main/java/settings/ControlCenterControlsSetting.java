/*
 * Shows the control centre's controls as a list. loadControls resolves each of four fixed intents
 * to the activity that handles it and skips intents that nothing handles. It orders the rest by
 * where each component's string appears in the saved order preference. getLabel gives each row its
 * app's name, or the component's short name when that fails.
 */
package settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ControlItem;
import unnamed.ItemMoveTouchListener;
import unnamed.SharedHelper;
import unnamed.TextRowAdapter;

/** The control centre's controls, listed in the order the user drags them into. */
public class ControlCenterControlsSetting extends BaseSetting {
    public final ArrayList controlItems = new ArrayList();
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controlItems.addAll(loadControls(this));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextRowAdapter(controlItems) {
            @Override
            public CharSequence label(Object item) {
                return getLabel(ControlCenterControlsSetting.this, ((ControlItem) item).intent);
            }
        };
        list.setAdapter(adapter);
        // A row dragged over another swaps with it, and the new order is saved.
        list.setOnTouchListener(new ItemMoveTouchListener(list, new SharedHelper(this, 0)));
        setContentView(list);
    }

    /**
     * The apps that answer the controls (calculator, camera, alarms, calendar), in the saved
     * order ("component;" each); controls not in it follow in this order.
     */
    public static ArrayList loadControls(Context context) {
        Intent[] intents = {new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALCULATOR),
                new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), new Intent(AlarmClock.ACTION_SHOW_ALARMS),
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR)};
        String order = PreferenceManager.getDefaultSharedPreferences(context).getString("control_center_controls_order", "");
        ArrayList controls = new ArrayList();
        for (Intent intent : intents) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                continue;
            }
            // Pinning the resolved component makes the intent open that app. Its ComponentName
            // string plus ';' is the key searched for in the saved order, and NEW_TASK lets it be
            // started from a non-activity context.
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A control found in the order is inserted before the first control already placed
            // that is saved later or not saved at all; one not in the order goes at the end.
            // Example: order "camera;calc;" with the calculator processed first puts the
            // calculator at 0, then the camera, saved earlier, is inserted at 0.
            int place = order.indexOf(intent.getComponent() + ";");
            int at = 0;
            while (place >= 0 && at < controls.size()) {
                int other = order.indexOf(((ControlItem) controls.get(at)).intent.getComponent() + ";");
                // Stopping at a control missing from the order puts saved controls ahead of
                // unsaved ones that were added before them.
                if (other < 0 || other > place) {
                    break;
                }
                at++;
            }
            controls.add(place < 0 ? controls.size() : at, new ControlItem(intent));
        }
        return controls;
    }

    /** The label of the app a control opens. */
    public static CharSequence getLabel(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getActivityInfo(intent.getComponent(), 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can no longer be found, the row still gets text: the component's
            // short flattened name.
            return intent.getComponent().flattenToShortString();
        }
    }
}
