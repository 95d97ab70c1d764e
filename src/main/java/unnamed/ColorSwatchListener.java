package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * A colour swatch of the RGB light settings: a tap offers a palette, and the colour picked goes
 * to slot index of the owner's colours (kind is the picker mode).
 */
public final class ColorSwatchListener implements View.OnClickListener {
    private static final int[] PALETTE = {0xFFFF0000, 0xFFFF8000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFF8000FF, 0xFFFF00FF, 0xFFFFFFFF};
    private static final String[] NAMES = {"Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Purple", "Magenta", "White"};
    public final Object owner;
    public final int index;
    public final int kind;
    public final View swatchView;

    public ColorSwatchListener(Object owner, int index, int kind, View swatchView) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
        this.swatchView = swatchView;
    }

    @Override
    public void onClick(View view) {
        ColorPickListener listener = new ViewAdapterHolder(this, this.kind);
        new AlertDialog.Builder(view.getContext())
                .setItems(NAMES, (dialog, which) -> listener.setColor(PALETTE[which]))
                .show();
    }
}
