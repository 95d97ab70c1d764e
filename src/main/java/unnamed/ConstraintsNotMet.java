/*
 * A ConstraintState that carries an int reason code. Equality and hashing depend only on that
 * code, and toString renders it as ConstraintsNotMet(reason=N).
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        // Using the reason itself as the hash keeps hashCode consistent with equals, since equal
        // reasons always give equal hashes.
        return this.reason;
    }

    @Override
    public final String toString() {
        return LayoutInflater2.appendClosing(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
