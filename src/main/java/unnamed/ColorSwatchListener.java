package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.tortadex.rgbLight.RGBLightSettingActivity;

/**
 * A colour swatch of the light settings: a tap offers a palette, and the colour picked goes to
 * slot index of the owner's colours (kind is the picker mode).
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
        new AlertDialog.Builder(view.getContext())
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pick(PALETTE[which]);
                    }
                })
                .show();
    }

    /**
     * The owner's picker takes the colour: a breath light's slot (TypedDelegate), the edge light's
     * end colour (SettingsBridge) or the RGB light's slot (ViewAdapterHolder).
     */
    public void pick(int color) {
        if (owner instanceof ColorPickCallback) {
            new TypedDelegate(owner, kind).onColorPicked(color);
        } else if (owner instanceof RGBLightSettingActivity) {
            new SettingsBridge(owner, kind).applyEndColor(color);
        } else {
            new ViewAdapterHolder(this, kind).setColor(color);
        }
    }
}
