package unnamed;

import android.text.SpannableStringBuilder;

// An editable text made for the span watchers of a class.
public final class ClassEditable extends SpannableStringBuilder {
    public ClassEditable(Class<?> watcherClass, CharSequence text) {
        super(text);
    }
}
