/*
 * Turns a white point, adapting luminance, background L* and surround into the fixed CAM16
 * constants that colour conversions read. All work happens once, in the constructor, so each
 * instance is immutable.
 */
package unnamed;

/**
 * CAM16 viewing conditions. DEFAULT is the sRGB default: D65 white, adapting luminance of a 50 L*
 * gray at 200 / pi, a 50 L* background, average surround and no discounting of the illuminant.
 */
public final class ViewingEnvironment {
    public static final ViewingEnvironment DEFAULT = new ViewingEnvironment(
            new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * ThemeHelper.yFromLstar(50.0f) / 100.0), 50.0f, 2.0f);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingEnvironment(float[] white, float adaptingLuminance, float backgroundLstar, float surround) {
        float[] rgbW = CamAppearance.toCone(white[0], white[1], white[2]);
        // The surround maps to f. The default surround of 2 gives f = 1.0, and so c = 0.69 and nc
        // = 1.0.
        float f = 0.8f + surround / 10.0f;
        // c runs 0.525 (dark) to 0.59 (dim) to 0.69 (average surround).
        this.c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f)
                : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        // This is the degree of adaptation, clamped to 0..1 because the formula can leave that
        // range.
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        this.nc = f;
        // Scales each cone response of the white toward 100 in proportion to d, so d = 0 leaves
        // the cones as they are.
        this.rgbD = new float[]{d * (100.0f / rgbW[0]) + 1.0f - d, d * (100.0f / rgbW[1]) + 1.0f - d,
                d * (100.0f / rgbW[2]) + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // Luminance-level adaptation factor. Here k is small for bright fields, so the cube-root
        // term dominates.
        this.fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // n is the background's luminance relative to the white's Y, and it drives z, nbb and ncb.
        this.n = ThemeHelper.yFromLstar(backgroundLstar) / white[1];
        this.z = 1.48f + (float) Math.sqrt(this.n);
        this.nbb = 0.725f / (float) Math.pow(this.n, 0.2);
        this.ncb = this.nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(this.fl * this.rgbD[i] * rgbW[i] / 100.0, 0.42);
            // Applies the nonlinear post-adaptation compression to each white cone response.
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        // The achromatic response of the white, used later as the reference for lightness.
        this.aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * this.nbb;
        this.flRoot = (float) Math.pow(this.fl, 0.25);
    }
}
