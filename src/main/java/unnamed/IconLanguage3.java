package unnamed;

/** The icon studio's settings: display mode (0 or 1) and the target flags the icons apply to. */
public final class IconLanguage3 {
    private int displaymode;
    private int target;

    public void setDisplaymode(int displaymode) {
        this.displaymode = displaymode;
    }

    public int getDisplaymode() {
        return displaymode;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
