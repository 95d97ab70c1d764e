/*
 * Read-only view of a slot table: sizes, counts, per-index values and hashes.
 */
package unnamed;

public interface SlotTable {
    int getCapacity();

    int getFreeSlots();

    int getIndexCount();

    Object valueAt(int index);

    long hashAt(int index);

    int getSize();

    Object getKey();
}
