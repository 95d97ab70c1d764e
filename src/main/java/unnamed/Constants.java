package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.jallevia.widget.rahmen.PhotoStore;
import com.model.x.launcher.R;

/**
 * The framed-photo (rahmen) widget: its photo cropped into the frame, the empty frame until one is
 * picked. A tap picks a photo (ClickDispatcher 10); the crop screen's update event shows it
 * (ActionReceiver 8). eventCode tags the widget's update broadcasts.
 */
public final class Constants extends ImageView {
    public static final int eventCode = 1001;
    /** The frame widget's update stage; the update broadcast reads it. */
    public static int sState;

    public final int widgetId;
    public final PhotoStore source;
    public final String key;
    private final ActionReceiver receiver = new ActionReceiver(this, 8);

    public Constants(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        this.source = new PhotoStore(context, widgetId);
        this.key = source.key;
        setOnClickListener(new ClickDispatcher(this, 10));
        apply(source.load());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, new IntentFilter("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    /** Shows the first saved crop, a file among the app's files. */
    public void apply(AppListState listState) {
        if (listState.paths.isEmpty()) {
            setImageResource(R.drawable.rahmen_frame);
        } else {
            setImageBitmap(BitmapFactory.decodeFile(getContext().getFileStreamPath((String) listState.paths.get(0)).getPath()));
        }
    }
}
