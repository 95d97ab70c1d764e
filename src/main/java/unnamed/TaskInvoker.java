/*
 * Bundles small callbacks behind one ImageFactory, and invoke dispatches on kind using the two
 * stored objects and the argument. Kind 0 registers a list's items with a list scope, and kind 1
 * cancels a posted runnable. Kind 4 writes serialized work output with an UPDATE statement. Kinds
 * 2 and 3, and every kind outside 0 to 4, insert the stored record through its DAO's insert
 * adapter on the connection passed in.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * ImageFactory whose invoke behaviour is picked by kind. The meaning of first and second depends
 * on kind, and every kind returns Unit.INSTANCE.
 */
public final class TaskInvoker implements ImageFactory {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.ImageFactory
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    List list = (List) this.first;
                    ImageFactory imageFactory = (ImageFactory) this.second;
                    ItemListScope scope = (ItemListScope) obj;
                    // getClass() acts as a null check: a null scope throws NullPointerException
                    // before any interval is added.
                    scope.getClass();
                    // Adds one interval covering list.size() items, with each item's key and
                    // content both taken from the list. An empty list adds an interval of zero
                    // items.
                    scope.intervals.addInterval(list.size(), new ItemInterval(new ListKeyLambda(list, 1), new ComposableBlock(-632812321, new ListItemLambda(list, imageFactory, 1), true)));
                    return Unit.INSTANCE;
                case 1:
                    CallbackHost callbackHost = (CallbackHost) this.first;
                    ActionRunnable actionRunnable = (ActionRunnable) this.second;
                    // Removes pending posts of this runnable from the host's handler; the invoke
                    // argument is not used.
                    callbackHost.handler.removeCallbacks(actionRunnable);
                    return Unit.INSTANCE;
                case 2:
                    EntityDao entityDao = (EntityDao) this.first;
                    EntityRecord entityRecord = (EntityRecord) this.second;
                    DbConnection entityConnection = (DbConnection) obj;
                    // A null connection fails here, before the insert is attempted.
                    entityConnection.getClass();
                    entityDao.insertAdapter.insert(entityConnection, entityRecord);
                    return Unit.INSTANCE;
                case 3:
                    LinkDao linkDao = (LinkDao) this.first;
                    LinkRecord linkRecord = (LinkRecord) this.second;
                    DbConnection linkConnection = (DbConnection) obj;
                    linkConnection.getClass();
                    linkDao.insertAdapter.insert(linkConnection, linkRecord);
                    return Unit.INSTANCE;
                case 4:
                    WorkData data = (WorkData) this.first;
                    String str = (String) this.second;
                    DbConnection updateConnection = (DbConnection) obj;
                    updateConnection.getClass();
                    // The serialized data is bound as parameter 1 and the id string as parameter
                    // 2. The statement is closed in finally, even if binding or step throws.
                    DbStatement statement = updateConnection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData emptyData = WorkData.EMPTY;
                        statement.bindBlob(1, WorkDataSerializer.toByteArray(data));
                        statement.bindText(2, str);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                default:
                    PairDao pairDao = (PairDao) this.first;
                    PairRecord pairRecord = (PairRecord) this.second;
                    DbConnection pairConnection = (DbConnection) obj;
                    pairConnection.getClass();
                    pairDao.insertAdapter.insert(pairConnection, pairRecord);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
