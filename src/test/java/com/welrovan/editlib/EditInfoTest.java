package com.welrovan.editlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.jallevia.launcher.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    private static void addApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        // The label is set as a non-localized label, so the picker lists it as written.
        info.nonLocalizedLabel = label;
        info.activityInfo.icon = 42;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, info);
    }

    /** Launcher › Settings › Edit info, as the user opens it. */
    private static EditInfoActivity open() throws Exception {
        return (EditInfoActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_edit_info");
    }

    // Edit info's Icon opens the icon picker, which lists the apps by name; the tapped app's icon
    // comes back as the picture (TaskDispatcher 10).
    @Test
    public void iconPickerListsAppsAlphabeticallyAndReturnsTheTappedOnesIcon() throws Exception {
        addApp("p.zoo", "Zoo");
        addApp("p.apple", "apple");
        addApp("p.maps", "Maps");
        EditInfoActivity edit = open();
        TestApps.byText(edit.getWindow().getDecorView(), "Icon").performClick();
        ChangeIconSelectActivity picker = (ChangeIconSelectActivity) TestApps.next(edit);
        // Sorting ignores case, so the lower-case apple comes first, and the three added names
        // fall in among the other listed entries.
        assertEquals(Arrays.asList("apple", "Launcher", "Launcher settings", "Maps", "Themes", "Zoo"), picker.appNames);

        // Row 5 of the list above is Zoo; the click finishes the picker with its result.
        picker.list.performItemClick(null, 5, 5);
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the edit screen under the intent it started.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Uri.parse("android.resource://p.zoo/42"), edit.pictureUri);
    }

    // Of two apps with one name, each row returns its own app's icon, not both the same.
    @Test
    public void iconPickerTellsApartTwoAppsOfOneName() throws Exception {
        addApp("p.mail1", "Mail");
        addApp("p.mail2", "Mail");
        EditInfoActivity edit = open();
        TestApps.byText(edit.getWindow().getDecorView(), "Icon").performClick();
        ChangeIconSelectActivity picker = (ChangeIconSelectActivity) TestApps.next(edit);
        int first = picker.appNames.indexOf("Mail");
        // The two Mail rows sit next to each other.
        assertEquals("Mail", picker.appNames.get(first + 1));

        Set<String> icons = new HashSet<>();
        // Each of the two rows is clicked in turn and its result data is kept. A set of two means
        // the rows returned different icons.
        for (int row = first; row <= first + 1; row++) {
            picker.list.performItemClick(null, row, row);
            icons.add(shadowOf(picker).getResultIntent().getDataString());
        }
        assertEquals(new HashSet<>(Arrays.asList("android.resource://p.mail1/42", "android.resource://p.mail2/42")), icons);
    }

    // A picked image (BinderHolder 4) becomes the picture; Done returns it with the typed name.
    @Test
    public void editInfoTakesAPickedImageAndReturnsItWithTheName() throws Exception {
        EditInfoActivity activity = open();
        // The page's children are used by index: child 2 opens the image pick and child 4 is Done.
        ViewGroup page = (ViewGroup) activity.nameField.getParent();
        page.getChildAt(2).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("file:///sdcard/Pictures/photo.png");
        // A RESULT_OK result with data sets the picture from that data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, activity.pictureUri);
        // A cancelled pick keeps the picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(photo, activity.pictureUri);

        activity.nameField.setText("Post");
        page.getChildAt(4).performClick();
        assertTrue(activity.isFinishing());
        // Done returns the picture as the intent's data and the name as the name extra.
        assertEquals(photo, shadowOf(activity).getResultIntent().getData());
        assertEquals("Post", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }
}
