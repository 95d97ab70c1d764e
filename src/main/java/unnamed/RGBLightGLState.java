package unnamed;

/**
 * The GL edge light's settings as its renderer reads them: colours, border, breathing. Writers
 * set needsUpdate under this object's lock; the render thread rebuilds its buffers and clears it.
 */
public final class RGBLightGLState {
    public int[] colors = new int[0];
    public int borderWidth;
    public int borderType;
    public boolean breathEnabled;
    public boolean needsUpdate;

    public synchronized void updateColors(int[] colors) {
        this.colors = colors.clone();
        this.needsUpdate = true;
    }

    public synchronized void updateBorder(int borderWidth, int borderType) {
        this.borderWidth = borderWidth;
        this.borderType = borderType;
        this.needsUpdate = true;
    }
}
