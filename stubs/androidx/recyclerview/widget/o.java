// Stand-in for AndroidX RecyclerView's Adapter of ViewHolders under its R8 name o (androidx.recyclerview, not served).
package androidx.recyclerview.widget;

public abstract class o extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
