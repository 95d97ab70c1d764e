package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** A view that takes the user back to this launcher's home screen when tapped. */
public final class LauncherContextHolder {
    public final View view;

    public LauncherContextHolder(View view) {
        this.view = view;
        view.setOnClickListener(new LauncherClickListener2(this, view.getContext()));
    }

    /** Brings this app's home screen to the front. */
    public static void d(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentLauncher.startActivitySafely(context, home);
    }
}
