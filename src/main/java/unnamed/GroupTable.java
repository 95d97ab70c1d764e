package unnamed;

/**
 * Compose's slot table as its iterators read it: five ints per group, the fourth the group's size
 * counting itself. version changes on every write; writing is set while a writer is open.
 */
public final class GroupTable {
    public int[] groups;
    public int version;
    public boolean writing;
}
