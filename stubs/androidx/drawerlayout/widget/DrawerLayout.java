// Stand-in for androidx.drawerlayout.widget.DrawerLayout (library not served).
package androidx.drawerlayout.widget;

public class DrawerLayout {
}
