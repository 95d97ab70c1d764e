package unnamed;

import java.util.HashMap;

/** A text node: its style, and the values its composition provides by key (read with AppUtils.readLocal). */
public class ColorResolvingNode {
    public final TextStyleData textStyle;
    public final HashMap locals = new HashMap();

    public ColorResolvingNode(TextStyleData textStyle) {
        this.textStyle = textStyle;
    }

    /** Compose's TextStyle: the span part of it. */
    public static final class TextStyleData {
        public final Object spanStyle;

        public TextStyleData(Object spanStyle) {
            this.spanStyle = spanStyle;
        }
    }
}
