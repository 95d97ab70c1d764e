/*
 * A horizontal progress bar that shows its progress as a whole-number percentage in an optional
 * text view. The text is refreshed whenever the progress or the text view is set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A horizontal download bar that writes its percentage into a text view. */
public final class DownloadProgressBar extends ProgressBar {
    private TextView processTv;

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProcessTv(TextView processTv) {
        this.processTv = processTv;
        // A newly attached view shows the current percentage at once.
        showPercent();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        showPercent();
    }

    private void showPercent() {
        if (processTv != null) {
            // Integer division, for example progress 37 of max 200 gives 3700/200 = 18, shown as
            // "18%". Math.max keeps a max of 0 from dividing by zero.
            processTv.setText(getProgress() * 100 / Math.max(1, getMax()) + "%");
        }
    }
}
