package unnamed;

import com.galnerel.edit.studio.bean.Background;

/** The editor page of the background layer. */
public class BackgroundEditor extends BaseBottomFragment {
    public Background background = new Background();

    public final Background getBackground() {
        return background;
    }
}
