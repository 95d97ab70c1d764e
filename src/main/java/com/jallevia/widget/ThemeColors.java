package com.jallevia.widget;

import android.view.View;

import com.model.x.launcher.R;

import java.util.Map;

/**
 * A widget's theme colours by role ("surface", "primary", "secondary", ...). A host gives them to
 * a widget as the view's R.id.theme_colors tag.
 */
public final class ThemeColors {
    public final Map<String, Integer> values;

    public ThemeColors(Map<String, Integer> values) {
        this.values = values;
    }

    /** The colours tagged on the view or its nearest tagged parent; null when there are none. */
    public static ThemeColors from(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(R.id.theme_colors);
            if (tag instanceof ThemeColors) {
                return (ThemeColors) tag;
            }
        }
        return null;
    }

    public static boolean isEmpty(Map<String, Integer> values) {
        return values == null || values.isEmpty();
    }

    /** The role's colour, or fallback when the theme has none for it. */
    public int getColor(int fallback, String role) {
        Integer color = values.get(role);
        return color != null ? color : fallback;
    }
}
