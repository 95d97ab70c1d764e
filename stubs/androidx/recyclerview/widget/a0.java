// Stand-in for AndroidX RecyclerView's ViewHolder under its R8 name a0 (androidx.recyclerview, not served).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class a0 extends RecyclerView.ViewHolder {
    public a0(View itemView) {
        super(itemView);
    }
}
