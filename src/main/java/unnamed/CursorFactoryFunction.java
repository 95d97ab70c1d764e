package unnamed;

/** SQLiteDatabase.CursorFactory as a function of (database, driver, editTable, query). */
public interface CursorFactoryFunction {
    Object newCursor(Object database, Object driver, Object editTable, Object query);
}
