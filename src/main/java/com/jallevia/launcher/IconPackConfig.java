package com.jallevia.launcher;

import android.content.Context;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;

import java.util.ArrayList;

/** An icon pack's look: the stroke round each icon, the decorations on it, and its shapes. */
public class IconPackConfig {
    public IconStrokeOption iconStroke;
    public final ArrayList<IconDecOption> decorations = new ArrayList<>();
    public final ArrayList<IconShapeOption> shapePaths = new ArrayList<>();

    /** The colours icons are tinted with: the scheme's light and dark colours. */
    public ArrayList primaryColors = new ArrayList();
    public ArrayList secondaryColors = new ArrayList();

    public void setupIconPack(Context context, ArrayList primary, ArrayList secondary) {
        primaryColors = primary;
        secondaryColors = secondary;
    }
}
