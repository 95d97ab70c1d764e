/*
 * Converts colors between sRGB and the CAM16 appearance model. fromInt linearizes the channels and
 * maps them to XYZ and cone responses. It then adapts them to the viewing conditions and derives
 * hue, lightness j and chroma. fromJch builds a color straight from those values, and toInt runs
 * the same steps in reverse. The constructor derives the CAM16-UCS coordinates from j, the
 * colorfulness m and the hue.
 */
package unnamed;

import android.graphics.Color;

/**
 * A color in the CAM16 appearance model: hue in degrees, chroma, lightness j, and its CAM16-UCS
 * coordinates jStar, aStar, bStar, where the distance between two colors is their difference.
 */
public final class CamAppearance {
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public CamAppearance(float hue, float chroma, float j, float m) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        // CAM16-UCS lightness: j = 50 gives 1.7 * 50 / 1.35 ≈ 62.96, and j = 100 stays 100.
        this.jStar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        // Colorfulness is compressed logarithmically; m = 0 gives mStar 0, so aStar and bStar are
        // 0 for a grey.
        float mStar = (float) (Math.log1p(0.0228 * m) / 0.0228);
        double hueRadians = Math.toRadians(hue);
        this.aStar = (float) (mStar * Math.cos(hueRadians));
        this.bStar = (float) (mStar * Math.sin(hueRadians));
    }

    // XYZ to the CAM16 cone responses.
    public static float[] toCone(float x, float y, float z) {
        return new float[]{0.401288f * x + 0.650173f * y - 0.051461f * z,
                -0.250268f * x + 1.204414f * y + 0.045854f * z,
                -0.002079f * x + 0.048952f * y + 0.953127f * z};
    }

    // An ARGB color seen under the default viewing conditions; alpha is ignored.
    public static CamAppearance fromInt(int argb) {
        ViewingEnvironment vc = ViewingEnvironment.DEFAULT;
        float red = ThemeHelper.linearized(Color.red(argb));
        float green = ThemeHelper.linearized(Color.green(argb));
        float blue = ThemeHelper.linearized(Color.blue(argb));
        float[][] m = ThemeHelper.srgbToXyz;
        float[] cone = toCone(m[0][0] * red + m[0][1] * green + m[0][2] * blue,
                m[1][0] * red + m[1][1] * green + m[1][2] * blue,
                m[2][0] * red + m[2][1] * green + m[2][2] * blue);
        float[] adapted = new float[3];
        for (int i = 0; i < 3; i++) {
            float d = vc.rgbD[i] * cone[i];
            // Math.abs keeps pow defined for negative responses, and signum restores the sign on
            // the next line.
            float factor = (float) Math.pow(vc.fl * Math.abs(d) / 100.0, 0.42);
            adapted[i] = Math.signum(d) * 400.0f * factor / (factor + 27.13f);
        }
        float rA = adapted[0];
        float gA = adapted[1];
        float bA = adapted[2];
        float a = (11.0f * rA - 12.0f * gA + bA) / 11.0f;
        float b = (rA + gA - 2.0f * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        // atan2 gives angles from -180 to 180, so -30 becomes 330, keeping hue in [0, 360).
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        // Lightness is the achromatic signal relative to the white's aw, raised to c * z; a black
        // input with p2 = 0 gives j = 0.
        float j = 100.0f * (float) Math.pow(p2 * vc.nbb / vc.aw, vc.c * vc.z);
        // Hues below 20.14 degrees wrap so eccentricity stays continuous around red.
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        float eHue = 0.25f * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(a, b) / (u + 0.305f);
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73));
        // Chroma scales with sqrt(j / 100), so at j = 25 it is half of alpha.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        return new CamAppearance(hue, chroma, j, chroma * vc.flRoot);
    }

    // The color with lightness j, chroma c and hue h under the default viewing conditions.
    public static CamAppearance fromJch(float j, float c, float h) {
        // Uses the same colorfulness m that fromInt computes, so a color built here has matching
        // UCS coordinates.
        return new CamAppearance(h, c, j, c * ViewingEnvironment.DEFAULT.flRoot);
    }

    // Back to an opaque ARGB color; channels outside sRGB are clamped.
    public int toInt(ViewingEnvironment vc) {
        // Zero chroma or lightness skips the division by sqrt(j / 100), which would be 0/0 at j =
        // 0.
        float alpha = (chroma == 0.0f || j == 0.0f) ? 0.0f : chroma / (float) Math.sqrt(j / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // Inverts the lightness formula of fromInt: j = 100 gives ac = aw.
        float ac = vc.aw * (float) Math.pow(j / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float[] adapted = {(460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f,
                (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f,
                (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f};
        float[] cone = new float[3];
        for (int i = 0; i < 3; i++) {
            // Clamping the base at 0 keeps pow from returning NaN when an adapted value exceeds
            // 400 and the fraction turns negative.
            float base = Math.max(0.0f, 27.13f * Math.abs(adapted[i]) / (400.0f - Math.abs(adapted[i])));
            cone[i] = Math.signum(adapted[i]) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42) / vc.rgbD[i];
        }
        // Inverse of the toCone matrix, giving XYZ; the next step maps XYZ to linear sRGB.
        float x = 1.8620678f * cone[0] - 1.0112547f * cone[1] + 0.14918678f * cone[2];
        float y = 0.38752654f * cone[0] + 0.62144744f * cone[1] - 0.00897398f * cone[2];
        float z = -0.0158415f * cone[0] - 0.03412294f * cone[1] + 1.0499644f * cone[2];
        return Color.rgb(
                ThemeHelper.delinearized(3.2413774f * x - 1.5376652f * y - 0.49885366f * z),
                ThemeHelper.delinearized(-0.9691452f * x + 1.8758853f * y + 0.04156585f * z),
                ThemeHelper.delinearized(0.05562093f * x - 0.20395524f * y + 1.0571799f * z));
    }
}
