package unnamed;

// A node of an SVG document, named by its element tag.
public abstract class SvgNode {
    public abstract String getTagName();
}
