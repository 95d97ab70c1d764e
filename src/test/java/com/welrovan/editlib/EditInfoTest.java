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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    private static void addApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        info.activityInfo.icon = 42;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, info);
    }

    @Test
    public void iconPickerListsAppsAlphabeticallyAndReturnsTheTappedOnesIcon() {
        addApp("p.zoo", "Zoo");
        addApp("p.apple", "apple");
        addApp("p.maps", "Maps");
        ChangeIconSelectActivity activity = Robolectric.buildActivity(ChangeIconSelectActivity.class).setup().get();
        assertEquals(Arrays.asList("apple", "Launcher", "Launcher settings", "Maps", "Themes", "Zoo"), activity.appNames);

        activity.list.performItemClick(null, 5, 5);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("android.resource://p.zoo/42", shadowOf(activity).getResultIntent().getData().toString());
    }

    // The picture comes from the icon picker (TaskDispatcher 10) or the image picker (BinderHolder 4);
    // Done returns it with the edited name.
    @Test
    public void editInfoTakesAnIconOrAPickedImageAndReturnsItWithTheName() {
        EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class, new Intent().putExtra("name", "Mail")).setup().get();
        ViewGroup page = (ViewGroup) activity.nameField.getParent();
        assertEquals("Mail", activity.nameField.getText().toString());

        page.getChildAt(3).performClick();
        Intent icon = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChangeIconSelectActivity.class.getName(), icon.getComponent().getClassName());
        Uri appIcon = Uri.parse("android.resource://p.zoo/42");
        shadowOf(activity).receiveResult(icon, Activity.RESULT_OK, new Intent().setData(appIcon));
        assertEquals(appIcon, activity.pictureUri);

        page.getChildAt(2).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A cancelled pick keeps the picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(appIcon, activity.pictureUri);
        Uri photo = Uri.parse("file:///sdcard/Pictures/photo.png");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, activity.pictureUri);

        activity.nameField.setText("Post");
        page.getChildAt(4).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(photo, shadowOf(activity).getResultIntent().getData());
        assertEquals("Post", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }
}
