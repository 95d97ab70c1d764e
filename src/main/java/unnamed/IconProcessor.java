package unnamed;

import com.galnerel.edit.studio.bean.IconConfig;

import java.util.ArrayList;
import java.util.List;

/** One editor tab of the icon studio: the pack config it edits and the tools it lists. */
public abstract class IconProcessor {
    public IconConfig iconConfig;
    public final List<ToolItem> items = new ArrayList<>();

    /** The tab's name, as its tab title shows it. */
    public abstract String getName();

    public final void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }
}
