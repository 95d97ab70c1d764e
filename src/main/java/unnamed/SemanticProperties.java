package unnamed;

/** Compose's SemanticsProperties keys that content capture reads. */
public final class SemanticProperties {
    /** The node's text: a list of AnnotatedText. */
    public static final SemanticKey TEXT = new SemanticKey("Text");
}
