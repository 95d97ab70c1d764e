package unnamed;

import java.util.ArrayList;

/** The icon colour scheme's colours: light schemes' base colours first, dark ones second. */
public final class ColorScheme {
    public final ArrayList primaryColors = new ArrayList();
    public final ArrayList secondaryColors = new ArrayList();
}
