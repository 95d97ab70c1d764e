/*
 * Holds a name, a description and an item list, compared by value: two instances are equal when
 * all three fields are equal, nulls included. hashCode hashes the same three fields, so equal
 * objects get equal hashes.
 */
package unnamed;

import j$.util.Objects;

import java.util.List;

public final class ItemInfo2 {
    public String name;
    public String description;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemInfo2)) {
            return false;
        }
        ItemInfo2 itemInfo2 = (ItemInfo2) obj;
        return Objects.equals(this.name, itemInfo2.name) && Objects.equals(this.description, itemInfo2.description) && Objects.equals(this.items, itemInfo2.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.description, this.items);
    }
}
