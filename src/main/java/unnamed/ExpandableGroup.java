package unnamed;

import java.util.ArrayList;

/** Notifications of one app, grouped under the app's name. */
public final class ExpandableGroup {
    public String packageName;
    public ArrayList notifications = new ArrayList();
    public long latestPostTime;
}
