/*
 * Node for an SVG radialGradient element, holding its center, radius and focal point as CSS
 * lengths.
 */
package unnamed;

public final class RadialGradientElement extends SvgNode {
    @Override
    public final String getTagName() {
        return "radialGradient";
    }
    public CssLength centerX;
    public CssLength centerY;
    public CssLength radius;
    public CssLength focusX;
    public CssLength focusY;
}
