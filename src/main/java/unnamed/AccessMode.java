/*
 * Enumerates four access levels: ENABLED, READ_ONLY, WRITE_ONLY and DISABLED.
 */
package unnamed;

public enum AccessMode {
    ENABLED,
    READ_ONLY,
    WRITE_ONLY,
    DISABLED;

    AccessMode() {
    }
}
