/*
 * Wraps a string; equality, hashing and printing all go by that text alone, so two instances with
 * equal text are interchangeable as map keys.
 */
package unnamed;

/** Compose's AnnotatedString, compared and shown by its text. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
