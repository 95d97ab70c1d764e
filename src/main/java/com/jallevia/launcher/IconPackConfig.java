package com.jallevia.launcher;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;

import java.util.ArrayList;

/** An icon pack's look: the stroke round each icon, the decorations on it, and its shapes. */
public class IconPackConfig {
    public IconStrokeOption iconStroke;
    public final ArrayList<IconDecOption> decorations = new ArrayList<>();
    public final ArrayList<IconShapeOption> shapePaths = new ArrayList<>();
}
