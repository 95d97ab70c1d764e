/*
 * Builds a StaticLayout for text at a given width and alignment. It copies line spacing, font
 * padding, break strategy and hyphenation from a TextView, then lets a configurator adjust the
 * builder before building.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutFactory {

    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int width, int maxline, TextView textView, TextPaint textPaint, LayoutBuilderConfigurator configurator) {
        StaticLayout.Builder breakStrategy = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, width).setAlignment(alignment).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy());
        int i = Integer.MAX_VALUE;
        StaticLayout.Builder hyphenationFrequency = breakStrategy.setHyphenationFrequency(textView.getHyphenationFrequency());
        // A maxline of -1 keeps Integer.MAX_VALUE, meaning no limit; a maxline of 3 caps the
        // layout at three lines.
        if (maxline != -1) {
            i = maxline;
        }
        StaticLayout.Builder maxLines = hyphenationFrequency.setMaxLines(i);
        try {
            // A ClassCastException from the configurator is swallowed, and the layout is built
            // with the settings already applied.
            configurator.configure(maxLines, textView);
        } catch (ClassCastException unused) {
        }
        return maxLines.build();
    }
}
