/*
 * Base for buffers of SelectionItem entries held in a public list, with changes and copying left
 * to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SelectionBuffer
{
    public ArrayList items;

    public abstract boolean add(SelectionItem item);

    public abstract SelectionBuffer copy();

    public abstract boolean remove(SelectionItem item);
}
