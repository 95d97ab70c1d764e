/*
 * Forwards every read of the Spannable interface straight to the wrapped text. Only setSpan and
 * removeSpan call ensureMutable first, so the copy decision is made lazily, on the first span
 * edit, and at most once per wrapper. The stream methods are built from desugared streams and
 * converted to the platform stream type.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$Wrapper;

/**
 * A wrapper for Spannable that provides copy-on-write behavior.
 *
 * <p>
 * Before the first setSpan or removeSpan call, the text is copied into a
 * SpannableString if the copy check asks for it.
 */
public final class CopyOnWriteSpannable implements Spannable {
    /**
     * May be replaced by a SpannableString copy in ensureMutable. It stays null after the
     * no-argument constructor until assigned, and any call made before that throws
     * NullPointerException.
     */
    public Spannable text;
    /**
     * Becomes true once the copy check has run, whether or not a copy was made.
     */
    public boolean copied;

    public CopyOnWriteSpannable() {
        copied = false;
    }

    public CopyOnWriteSpannable(Spannable text) {
        this.copied = false;
        this.text = text;
    }

    public final void ensureMutable() {
        final Spannable original = this.text;
        boolean wasReferenced = this.copied;

        if (!wasReferenced) {
            // The policy class differs below API 28 and from API 28 on, and both are built with
            // 13. The check sees the text as it is at the first span edit, not at construction.
            if ((Build.VERSION.SDK_INT < 28 ? new SpanCopyPolicy(13) : new SpanCopyPolicyApi28(13)).shouldCopy(original)) {
                this.text = new SpannableString(original);
            }

            // The flag is set even when the policy declines to copy, so later edits go straight to
            // the text without asking again.
            copied = true;
        }
    }

    @Override
    public char charAt(int p1) {

        return text.charAt(p1);
    }

    public final IntStream charsStream() {
        return CharSequenceStreams.chars(text);
    }

    @Override
    public java.util.stream.IntStream chars() {
        // The desugared stream is wrapped into a java.util.stream.IntStream to satisfy the
        // platform CharSequence signature.
        return IntStream$Wrapper.convert(charsStream());
    }

    public final IntStream codePointsStream() {
        return CharSequenceStreams.codePoints(text);
    }

    @Override
    public java.util.stream.IntStream codePoints() {
        return IntStream$Wrapper.convert(codePointsStream());
    }

    @Override
    public int getSpanEnd(Object tag) {

        return text.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {

        return text.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {

        return text.getSpanStart(tag);
    }

    @Override
    public Object[] getSpans(int queryStart, int queryEnd, Class kind) {

        return text.getSpans(queryStart, queryEnd, kind);
    }

    @Override
    public int length() {

        return text.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {

        return text.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(Object what) {

        ensureMutable();

        text.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {

        ensureMutable();
        text.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int p1, int p2) {
        return text.subSequence(p1, p2);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
