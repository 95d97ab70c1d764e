package unnamed;

/** Compose ui's SemanticsPropertyKey: names one semantics property. */
public class SemanticsKey {
}
