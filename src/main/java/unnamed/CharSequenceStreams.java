/*
 * Wraps the platform IntStreams from a CharSequence's chars() and codePoints() as j$ IntStreams
 * through IntStream$VivifiedWrapper.convert, for callers on the j$ stream API.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

/** CharSequence's chars() and codePoints() as j$ streams. */
public abstract class CharSequenceStreams {
    public static IntStream chars(CharSequence text) {
        return IntStream$VivifiedWrapper.convert(text.chars());
    }

    public static IntStream codePoints(CharSequence text) {
        return IntStream$VivifiedWrapper.convert(text.codePoints());
    }
}
