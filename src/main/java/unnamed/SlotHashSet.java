package unnamed;

import java.util.HashSet;

/** The several values stored under one SlotHashMap key. */
public class SlotHashSet extends HashSet<Object> {
}
