/*
 * Rethrows the exception held by a ResultFailure as it is, and lets any other value pass.
 */
package unnamed;

public abstract class ResultChecks {
    /** Throws the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw ResultChecks.<RuntimeException>sneaky(((ResultFailure) result).exception);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause; the
     * method never returns.
     */
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
