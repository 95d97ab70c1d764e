package unnamed;

/**
 * Says whether a Spannable must be copied before its spans change: precomputed text must not be
 * edited in place. The int picks the policy's case; CopyOnWriteSpannable passes 13.
 */
public class SpanCopyPolicy {
    public SpanCopyPolicy(int kind) {
    }

    // Before API 28 there is no platform PrecomputedText, and this build has no compat one.
    public boolean shouldCopy(CharSequence text) {
        return false;
    }
}
