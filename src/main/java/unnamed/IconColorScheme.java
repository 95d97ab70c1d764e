package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

/** An icon colour scheme: its base colour, style, the foreground colour and the backgrounds that contrast with it. */
public final class IconColorScheme {
    public final int baseColor;
    public final boolean dark;
    public final ThemeStyle style;
    public final ArrayList<ColorCustomOption.ColorCustomInfo> foregroundAdapter = new ArrayList<>();
    public final ArrayList<ColorCustomOption.ColorCustomInfo> backgroundAdapter = new ArrayList<>();

    public IconColorScheme(int baseColor, boolean dark, ThemeStyle style) {
        this.baseColor = baseColor;
        this.dark = dark;
        this.style = style;
    }
}
