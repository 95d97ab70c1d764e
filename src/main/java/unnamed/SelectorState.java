package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The icons picked in the studio's selector, in pick order; picking again unpicks. */
public final class SelectorState {
    public final List<String> selected = new ArrayList<>();

    public boolean toggle(String drawableName) {
        if (this.selected.remove(drawableName)) {
            return false;
        }
        this.selected.add(drawableName);
        return true;
    }
}
