package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevia.widget.ThemeColors;

/** A themed widget: its top and bottom panels, icon and label take the theme's role colours. */
public class ThemeColorScheme extends FrameLayout {
    public View topView;
    public View bottomView;
    public ImageView iconView;
    public TextView labelView;

    public ThemeColorScheme(Context context) {
        super(context);
    }

    /** The role's colour from the theme colours the host tagged on this widget, else fallback. */
    public int getColorByRole(String role, int fallback) {
        ThemeColors colors = ThemeColors.from(this);
        return colors == null ? fallback : colors.getColor(fallback, role);
    }
}
