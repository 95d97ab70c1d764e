// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (library not served).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
}
