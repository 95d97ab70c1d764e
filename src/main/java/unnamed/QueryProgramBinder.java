/*
 * Adapts ProgramBinder calls onto an SQLiteProgram. Each call passes its index and value straight
 * through, so the arguments bind into the program's statement.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Binds straight into an SQLite program (such as the query a cursor runs). */
public final class QueryProgramBinder implements ProgramBinder {
    private final SQLiteProgram program;

    public QueryProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * Unlike the other binds, this one takes the value before the index. The call swaps them back
     * into bindDouble's index-first order.
     */
    @Override
    public void bindDoubleAt(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }
}
