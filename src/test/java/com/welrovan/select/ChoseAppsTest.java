/*
 * Robolectric tests of the app picker. start installs four launcher activities whose labels mix
 * upper case, lower case and a leading digit, then opens the picker with a click position and an
 * empty list of chosen apps. The tests check that Cancel returns nothing, that each letter's
 * section starts at the right list index, and that the ruler marks the letters on screen.
 */
package com.welrovan.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.os.Process;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.compat.ComponentKey;
import com.model.x.launcher.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.view.RulerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ChoseAppsTest {
    private static ComponentKey key(String name) {
        // Each test app lives in the package com.example plus its label, with a Main activity, for
        // the current user.
        return new ComponentKey(new ComponentName("com.example." + name, "com.example." + name + ".Main"), Process.myUserHandle());
    }

    /** Installs Beta, alpha, Cello and 9lives, then opens the picker as a caller would. */
    private static ChoseAppsActivity start() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String label : new String[]{"Beta", "alpha", "Cello", "9lives"}) {
            ComponentName component = key(label).componentName;
            // addActivityIfNotPresent returns the activity's info, and its label is set there.
            pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // The MAIN/LAUNCHER filter makes each activity show up as a launcher app.
            pm.addIntentFilterForActivity(component, filter);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoseAppsActivity.class)
                .putExtra("extra_click_position", 2)
                .putParcelableArrayListExtra("intent_key_apps", new ArrayList<Parcelable>());
        return Robolectric.buildActivity(ChoseAppsActivity.class, intent).setup().get();
    }

    @Test
    public void cancelReturnsNoPicks() {
        ChoseAppsActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.app_list)).getChildAt(0).performClick();
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Cancel finishes with RESULT_CANCELED and no result intent at all.
        assertEquals(null, shadowOf(activity).getResultIntent());
    }

    @Test
    public void lettersStartTheirSectionsAndTheRulerMarksTheVisibleOnes() {
        ChoseAppsActivity activity = start();
        // Digits go under "#"; case is ignored.
        assertEquals(0, (int) activity.sectionPositions.get("#"));
        assertEquals(1, (int) activity.sectionPositions.get("A"));
        assertEquals(2, (int) activity.sectionPositions.get("B"));
        assertEquals(3, (int) activity.sectionPositions.get("C"));
        assertEquals(4, (int) activity.sectionPositions.get("L"));

        ((RecyclerView) activity.findViewById(R.id.app_list)).scrollBy(0, 10);
        RulerView ruler = activity.findViewById(R.id.ruler);
        assertEquals(0, ruler.firstIndex);
        assertEquals(ruler.letters.indexOf("T"), ruler.lastIndex);
    }
}
