package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.widget.model.WidgetEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A row of the widget list; a tap hands its bound entry to onWidgetClick. */
public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public WidgetEntry widgetEntry;
    public final Function1<WidgetEntry, Unit> onWidgetClick;

    public WidgetViewHolder(View view, Function1<WidgetEntry, Unit> onWidgetClick) {
        super(view);
        this.onWidgetClick = onWidgetClick;
        // Any kind outside 0 to 28 is the widget row's case of ClickDispatcher4.
        view.setOnClickListener(new ClickDispatcher4(this, 29));
    }
}
