/*
 * Creates SQLiteCursor instances for a query whose arguments were recorded in the BoundQuery held
 * by the SettingsBridge. newCursor first binds each recorded argument into the SQLiteQuery through
 * a QueryProgramBinder, then builds the cursor from the driver, table name and query.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class SQLiteCursorFactory implements CursorFactoryFunction {
    public final SettingsBridge source;

    public SQLiteCursorFactory(SettingsBridge source) {
        this.source = source;
    }

    @Override
    public final Object newCursor(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
        ProgramBinder binder = new QueryProgramBinder(Objects.requireNonNull(sQLiteQuery));
        BoundQuery boundQuery = (BoundQuery) this.source.target;
        int length = boundQuery.bindingTypes.length;
        // Binds every stored argument by its recorded type before the cursor is created
        for (int i = 1; i < length; i++) {
            int type = boundQuery.bindingTypes[i];
            // Type codes: 1 is long, 2 is double, 3 is string, 4 is blob and 5 is null. Any other
            // code leaves that index unbound.
            if (type != 1) {
                if (type == 2) {
                    // Unlike the other bind calls, this one takes the value first and the index
                    // second.
                    binder.bindDoubleAt(boundQuery.doubleBindings[i], i);
                } else if (type == 3) {
                    String str = boundQuery.stringBindings[i];
                    // A null string recorded as type 3 throws a NullPointerException here, before
                    // anything is passed to the binder.
                    str.getClass();
                    binder.bindString(i, str);
                } else if (type != 4) {
                    if (type == 5) {
                        binder.bindNull(i);
                    }
                } else {
                    byte[] bArr = boundQuery.blobBindings[i];
                    // Likewise, a null blob recorded as type 4 throws at this point.
                    bArr.getClass();
                    binder.bindBlob(i, bArr);
                }
            } else {
                binder.bindLong(i, boundQuery.longBindings[i]);
            }
        }
        // The second, third and fourth arguments are the driver, the edit table and the query. The
        // first argument is not used.
        return new SQLiteCursor((SQLiteCursorDriver) obj2, (String) obj3, sQLiteQuery);
    }
}
