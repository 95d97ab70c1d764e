/*
 * Registers one receiver for package and external-app broadcasts, and keeps callbacks that
 * snapshot copies under the object's lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/** Hears package changes for its callbacks (LauncherApps compat). */
public final class PackageTracker {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public PackageTracker(Context context) {
        MultiActionReceiver receiver = new MultiActionReceiver(this, 7);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: data URI, so this filter needs the scheme to match
        // them.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        // External-app broadcasts have no data URI, which a filter with a scheme would reject, so
        // they get a second filter.
        IntentFilter external = new IntentFilter(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
        external.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
        context.registerReceiver(receiver, external);
    }

    /** A copy of the callbacks, safe to walk while they change. */
    public synchronized ArrayList<Object> snapshot() {
        return new ArrayList<>(callbacks);
    }
}
