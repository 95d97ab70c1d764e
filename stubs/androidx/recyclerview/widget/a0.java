// Stand-in for AndroidX RecyclerView's ViewHolder (androidx.recyclerview, not served; R8 name a0).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class a0 {
    public final View itemView;

    public a0(View itemView) {
        this.itemView = itemView;
    }
}
