// Stand-in for androidx.drawerlayout.widget.DrawerLayout's drag callback under its R8 name `b` (not served).
package androidx.drawerlayout.widget;

import androidx.customview.widget.ViewDragHelper;

/** Drag callback of one drawer edge: its gravity (a), its drag helper (b) and the layout (d). */
public class b {
    public final int a;
    public final ViewDragHelper b;
    public final DrawerLayout d;

    public b(DrawerLayout layout, int gravity) {
        this.d = layout;
        this.a = gravity;
        this.b = new ViewDragHelper(layout);
    }
}
