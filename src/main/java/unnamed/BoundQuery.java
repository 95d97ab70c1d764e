package unnamed;

/**
 * Room's query with its arguments: slot i (from 1) holds argument i, and bindingTypes[i] says
 * which array has it: 1 long, 2 double, 3 string, 4 blob, 5 null.
 */
public final class BoundQuery {
    public final String sql;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        int size = argCount + 1;
        bindingTypes = new int[size];
        longBindings = new long[size];
        doubleBindings = new double[size];
        stringBindings = new String[size];
        blobBindings = new byte[size][];
    }
}
