package unnamed;

import java.util.ArrayList;

/** Notifications of one app, grouped under the app's name; items are what the expanded group shows. */
public final class ExpandableGroup {
    public String packageName;
    public ArrayList notifications = new ArrayList();
    public ArrayList items = notifications;
    public long latestPostTime;
}
