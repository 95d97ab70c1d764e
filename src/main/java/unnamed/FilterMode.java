/*
 * Wraps an int mode as a value: equality and hash use only the int. toString names 0 to 3 as None,
 * All, Weight and Style.
 */
package unnamed;

public final class FilterMode {
    public final int mode;

    public FilterMode(int i) {
        this.mode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FilterMode) {
            int otherMode = ((FilterMode) obj).mode;
            if (this.mode == otherMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mode;
    }

    @Override
    public final String toString() {
        int value = this.mode;
        if (value == 0) {
            return "None";
        }
        if (value == 1) {
            return "All";
        }
        if (value == 2) {
            return "Weight";
        }
        // Any other value, such as 4 or -1, prints as Invalid.
        return value == 3 ? "Style" : "Invalid";
    }
}
