package musicplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Music widget: a play/pause button that sends media keys. */
public class MusicPlayComponentView extends FrameLayout {
    /** Media key code the play button sends. */
    public static int keyCode = 85;

    public final View playButton;

    public MusicPlayComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new View(context);
        addView(playButton);
    }

    /** Sets the media key sent by the play button (85 is play/pause). */
    public static void init(int code) {
        keyCode = code;
    }
}
