package unnamed;

import java.util.ArrayList;

/** The path nodes hit by one position, outermost first. */
public final class HitResult extends ArrayList<PathNode> {
}
