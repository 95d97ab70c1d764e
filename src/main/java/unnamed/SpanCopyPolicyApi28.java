/*
 * Asks for a copy only when the text is a platform PrecomputedText, and any other text is edited
 * in place.
 */
package unnamed;

import android.text.PrecomputedText;

public final class SpanCopyPolicyApi28 extends SpanCopyPolicy {
    public SpanCopyPolicyApi28(int kind) {
        super(kind);
    }

    @Override
    public boolean shouldCopy(CharSequence text) {
        return text instanceof PrecomputedText;
    }
}
