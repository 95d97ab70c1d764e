package unnamed;

/** Compose's RippleAlpha: the state layer alpha for each interaction. */
public final class AlphaValues {
    public final float dragAlpha;

    public final float focusAlpha;

    public final float hoverAlpha;

    public AlphaValues(float dragAlpha, float focusAlpha, float hoverAlpha) {
        this.dragAlpha = dragAlpha;
        this.focusAlpha = focusAlpha;
        this.hoverAlpha = hoverAlpha;
    }
}
