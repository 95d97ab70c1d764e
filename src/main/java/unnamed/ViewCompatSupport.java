package unnamed;

import android.text.Editable;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

/** androidx.core's ViewCompat.performReceiveContent: gives content to a view; returns what it did not take. */
public final class ViewCompatSupport {
    private ViewCompatSupport() {
    }

    public static Object performReceiveContent(View view, Object payload) {
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Before API 31 a text view takes the clip as text at its selection.
        CompatContentInfoBuilder content = (CompatContentInfoBuilder) payload;
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Editable)) {
            return payload;
        }
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        for (int i = 0; i < content.clip.getItemCount(); i++) {
            CharSequence item = content.clip.getItemAt(i).coerceToText(view.getContext());
            int start = Math.max(0, textView.getSelectionStart());
            int end = Math.max(start, textView.getSelectionEnd());
            text.replace(start, end, item);
        }
        return null;
    }
}
