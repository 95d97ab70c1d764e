package unnamed;

// Base of the styled document nodes.
public abstract class StyleNodeBase {
}
