package unnamed;

import android.text.SpannableStringBuilder;

// An editable text made for the span watchers of watcherClass.
public final class ClassEditable extends SpannableStringBuilder {
    public final Class<?> watcherClass;

    public ClassEditable(Class<?> watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
