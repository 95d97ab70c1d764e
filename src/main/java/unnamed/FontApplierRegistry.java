package unnamed;

import com.jallevia.launcher.font.XLauncherFontApplier;

/** The font applier the launcher registers for the theme store's font screen (null until then). */
public final class FontApplierRegistry {
    public static XLauncherFontApplier applier;
}
