package unnamed;

import android.view.View;

/** Shows one item of the floating action menu, popping it in. */
public final class DelayedShowRunnable implements Runnable {
    public final int kind;
    public final View view;

    public DelayedShowRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
    }
}
