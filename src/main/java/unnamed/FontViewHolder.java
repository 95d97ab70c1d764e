/*
 * RecyclerView row holder for a font choice. It keeps the row's sample and label text views, the
 * bound FontEntry and the selection handler, and sends row clicks through a ClickDispatcher4 built
 * with this holder.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.font.model.FontEntry;
import com.model.x.launcher.R;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView fontLabel;
    public final AppCompatTextView fontSample;
    public FontEntry item;
    public final OnFontSelected listener;

    public FontViewHolder(View view, FontSelectionHandler fontSelectionHandler) {
        super(view);
        // Calling getClass on the handler and on each findViewById result throws a
        // NullPointerException at construction if any of them is null.
        fontSelectionHandler.getClass();
        this.listener = fontSelectionHandler;
        Object findViewById = view.findViewById(R.id.font_sample);
        findViewById.getClass();
        this.fontSample = (AppCompatTextView) findViewById;
        Object findViewById2 = view.findViewById(R.id.font_label);
        findViewById2.getClass();
        this.fontLabel = (AppCompatTextView) findViewById2;
        view.setOnClickListener(new ClickDispatcher4(this, 8));
    }
}
