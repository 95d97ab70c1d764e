/*
 * Forwards adapter data-set notifications to a DragSortListView. Both a change and an invalidation
 * call the list view's e() only while its q field equals 4; in every other state the notification
 * is ignored.
 */
package unnamed;

import android.database.DataSetObserver;

import com.jallevia.sidebar.dslv.DragSortListView;

public final class DragSortObserver extends DataSetObserver {
    public final DragSortListView listView;

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        DragSortListView dragSortListView = this.listView;
        if (dragSortListView.q == 4) {
            dragSortListView.e();
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        DragSortListView dragSortListView = this.listView;
        if (dragSortListView.q == 4) {
            dragSortListView.e();
        }
    }

    public DragSortObserver(DragSortListView dragSortListView) {
        this.listView = dragSortListView;
    }
}
