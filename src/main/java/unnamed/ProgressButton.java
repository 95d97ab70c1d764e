package unnamed;

import android.content.Context;
import android.widget.Button;

/** A download button: state 0 idle, 1 downloading (text shows the percent), 3 done. */
public class ProgressButton extends Button {
    public int state;

    public ProgressButton(Context context) {
        super(context);
    }

    public void setProgress(String label, int progress) {
        state = 1;
        setText(label + progress + "%");
    }

    public void setState(int state) {
        this.state = state;
        setText(state == 3 ? "Apply" : state == 0 ? "Download" : getText());
    }
}
