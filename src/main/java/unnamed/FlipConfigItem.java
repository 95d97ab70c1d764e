package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

/** The flip-widget sheet's last row (view type 1): its button applies the actions and closes. */
public final class FlipConfigItem extends RecyclerView.ViewHolder {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipConfigItem(View button, FlipWidgetConfigBottomSheet sheet) {
        super(button);
        this.sheet = sheet;
        button.setOnClickListener(new ClickDispatcher4(this, 5));
    }
}
