package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/** Runnable posted on a control centre panel; kind 13 settles a re-added panel in its closed state. */
public final class PanelRunnable implements Runnable {
    public final ControlCenterPanel panel;
    public final int kind;

    public PanelRunnable(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 13, the only one posted: the panel was re-added invisible and stays closed until shown.
        panel.setAlpha(0f);
        panel.hidePanel();
    }
}
