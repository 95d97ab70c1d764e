package unnamed;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

/** A callback posted to the main thread; kind 5 hands a widget entry's icon size to its ClickCallback, kind 10 sets a themed widget's icon, kind 11 hands a WebView start-up result to its callback. */
public final class PostAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ThemeColorScheme) target).iconView.setImageDrawable((Drawable) value);
            return;
        }
        if (kind == 11) {
            ((WebViewCompat.WebViewStartUpCallback) target).onSuccess((WebViewStartUpResult) value);
            return;
        }
        ((ClickCallback) target).onIconReady((Point) value);
    }
}
