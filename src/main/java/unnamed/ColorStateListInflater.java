/*
 * Builds a ColorStateList from a selector XML resource, parsing each item's colour, alpha and
 * lStar attributes together with its state attributes. createFromXml moves the parser to the root
 * start tag, createFromXmlInner checks that the tag is a selector, and inflate walks the direct
 * item children. An item whose colour points to another colour state list is resolved recursively
 * through createFromXml and contributes that list's default colour. When an lStar is given, the
 * colour is rebuilt in CAM space: a nested binary search keeps the hue and finds the highest
 * chroma whose tone matches that lStar. A per-thread TypedValue is shared by every call on that
 * thread.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R$styleable;

import com.model.x.launcher.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, reused for resource lookups in inflate to avoid allocating per
     * item; nested inflation on the same thread reuses the same instance.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Skips everything before the first start tag; a document with no start tag throws instead of
     * returning an empty list.
     */
    public static ColorStateList createFromXml(
            Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(resources, parser, attrs, theme);
    }

    /**
     * Rejects any root element other than selector, with the parser's position in the message.
     */
    public static ColorStateList createFromXmlInner(
            Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription()
                    + ": invalid color state list tag " + name);
        }
        final ColorStateList colorStateList = inflate(r, parser, attrs, theme);
        return colorStateList;
    }

    /**
     * Create a ColorStateList from the items of a selector, given a set of {@link Resources}.
     */
    private static ColorStateList inflate(Resources r, XmlPullParser parser, AttributeSet attrs,
                                         Resources.Theme theme) throws XmlPullParserException, IOException {
        // Items must sit exactly one level below the selector.
        final int innerDepth = parser.getDepth() + 1;

        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        int type;
        int depth;
        // Stops at end of document or at an end tag shallower than the item level, which is the
        // selector's own closing tag; deeper content is stepped over.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            // Only start tags named item at item depth are parsed; other tags and nested elements
            // are ignored.
            if (type == XmlPullParser.START_TAG && depth <= innerDepth
                    && parser.getName().equals("item")) {
                float alphaMod = 1.0f;
                float lstarMod;

                final TypedArray a;
                if (theme == null) {
                    a = r.obtainAttributes(attrs, R$styleable.a);
                } else {
                    a = theme.obtainStyledAttributes(attrs, R$styleable.a, 0, 0);
                }

                int color;
                // Attribute index 0 is the colour; a resource id of -1 means it was given inline,
                // not as a reference.
                final int colorRes = a.getResourceId(0, -1);

                if (colorRes != -1) {
                    TypedValue value;
                    final TypedValue typedValue = typedValueCache.get();
                    if (typedValue == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    } else value = typedValue;

                    r.getValue(colorRes, value, true);
                    final int colorType = value.type;
                    // A reference that resolves to a plain colour value is read directly; any
                    // other reference is parsed as a nested colour state list.
                    if (colorType >= TypedValue.TYPE_FIRST_COLOR_INT && colorType <= TypedValue.TYPE_LAST_COLOR_INT) {
                        // Assume it's a direct color value.
                        color = a.getColor(0, Color.MAGENTA);
                    } else {
                        // Assume it's a color state list reference.
                        try {
                            final XmlResourceParser colorParser = r.getXml(colorRes);
                            try {
                                final ColorStateList colorList1 = createFromXml(r, colorParser, theme);
                                color = colorList1.getDefaultColor();
                            } finally {
                                colorParser.close();
                            }
                        } catch (Exception ignore) {
                            // If the nested list cannot be parsed, fall back to reading the
                            // attribute as a colour, with magenta as the default.
                            color = a.getColor(0, Color.MAGENTA);
                        }
                    }
                } else color = a.getColor(0, Color.MAGENTA);

                // Alpha is taken from index 1, else index 3, else left at 1.0 (no change).
                if (a.hasValue(1)) {
                    alphaMod = a.getFloat(1, 1.0f);
                } else if (a.hasValue(3)) {
                    alphaMod = a.getFloat(3, 1.0f);
                }

                // Resolve lStar independently to support using alpha with a resolved color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && a.hasValue(2)) {
                    // Index 2 is used only on Android S and later and only when present; otherwise
                    // index 4 is read, and its default of -1 means no lStar.
                    lstarMod = a.getFloat(2, -1.0f);
                } else {
                    lstarMod = a.getFloat(4, -1.0f);
                }

                a.recycle();

                // Extract all unknown attributes and construct state set.
                final int numAttrs = attrs.getAttributeCount();
                int[] stateSpec = new int[numAttrs];
                int i = 0;
                // Every attribute other than colour, alpha and lStar becomes a state: a true value
                // stores the state id and false stores its negation, meaning the state must be
                // absent.
                for (int j = 0; j < numAttrs; j++) {
                    final int stateResId = attrs.getAttributeNameResource(j);
                    if (stateResId != android.R.attr.color
                            && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha
                            && stateResId != R.attr.lStar) {
                        final boolean hasState = attrs.getAttributeBooleanValue(j, false);
                        stateSpec[i++] = hasState ? stateResId : -stateResId;
                    }
                }
                stateSpec = StateSet.trimStateSet(stateSpec, i);

                // Apply alpha and lStar modulation.
                boolean hasLstar = lstarMod >= 0.0f && lstarMod <= 100.0f;
                if (alphaMod != 1.0f || hasLstar) {
                    // Scales the existing alpha and rounds it, e.g. alpha 255 with modifier 0.5
                    // gives (int)(127.5 + 0.5) = 128, clamped to 0–255.
                    final int alpha = OffsetHelper.clamp((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);

                    if (hasLstar) {
                        final CamAppearance cam = CamAppearance.fromInt(color);
                        final float hue = cam.hue;
                        final float chroma = cam.chroma;
                        final ViewingEnvironment viewingConditions =
                                ViewingEnvironment.DEFAULT;

                        // Near-grey colours and lStar values that round to 0 or 100 skip the
                        // search and become a grey of that lStar.
                        if (chroma < 1.0
                                || Math.round(lstarMod) <= 0.0
                                || Math.round(lstarMod) >= 100.0) {
                            color = ThemeHelper.toArgbFromLstar(lstarMod);
                        } else search: {
                            // Clamps the hue to 0–360 before building candidate colours.
                            final float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                            float high = chroma;
                            float low = 0.0f;
                            float mid = chroma;
                            boolean isFirstLoop = true;
                            CamAppearance answer = null;

                            // Binary-search the chroma for a color with the requested lStar and hue.
                            while (Math.abs(low - high) >= 0.4f) {
                                float bestDeltaL = 1000.0f;
                                float lowJ = 0.0f;
                                float highJ = 100.0f;
                                float bestDeltaE = 1000.0f;
                                CamAppearance bestCam = null;

                                // Binary-search the lightness J for the requested lStar.
                                while (Math.abs(lowJ - highJ) > 0.01f) {
                                    // Inner loop on J: each probe converts J, chroma and hue to
                                    // ARGB and measures its L*, narrowing until the J bounds are
                                    // within 0.01.
                                    final float midJ = LayoutInflater2.lerp(highJ, lowJ, 2.0f, lowJ);
                                    final int argb = CamAppearance.fromJch(midJ, mid, clampedHue)
                                            .toInt(ViewingEnvironment.DEFAULT);
                                    final float red = ThemeHelper.linearized(Color.red(argb));
                                    final float green = ThemeHelper.linearized(Color.green(argb));
                                    final float blue = ThemeHelper.linearized(Color.blue(argb));
                                    final float[] matrixRow = ThemeHelper.srgbToXyz[1];
                                    // Relative luminance Y comes from linearised RGB and the Y row
                                    // of the sRGB-to-XYZ matrix, scaled to 0–1.
                                    final float y = (blue * matrixRow[2]
                                            + (green * matrixRow[1] + red * matrixRow[0])) / 100.0f;
                                    final float lstar;
                                    // CIE L* from Y: the linear branch below 0.008856452,
                                    // otherwise 116·cbrt(Y) − 16, e.g. Y = 1 gives 100 and Y ≈
                                    // 0.18 gives about 49.5.
                                    if (y <= 0.008856452f) {
                                        lstar = y * 903.2963f;
                                    } else {
                                        lstar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                    }
                                    final float deltaL = Math.abs(lstarMod - lstar);
                                    // A probe within 0.2 of the target L* is round-tripped through
                                    // ARGB and compared with the ideal colour at the same J,
                                    // chroma and hue. Its deltaE is 1.41 times the Euclidean
                                    // distance in jStar, aStar and bStar raised to the power 0.63.
                                    // It is kept only when that deltaE is at most 1.
                                    if (deltaL < 0.2f) {
                                        final CamAppearance clipped = CamAppearance.fromInt(argb);
                                        final CamAppearance desired =
                                                CamAppearance.fromJch(clipped.j, clipped.chroma, clampedHue);
                                        final float dJ = clipped.jStar - desired.jStar;
                                        final float dA = clipped.aStar - desired.aStar;
                                        final float dB = clipped.bStar - desired.bStar;
                                        final float deltaE = (float) (Math.pow(
                                                Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                        if (deltaE <= 1.0f) {
                                            bestCam = clipped;
                                            bestDeltaE = deltaE;
                                            bestDeltaL = deltaL;
                                        }
                                    }
                                    // An exact match in both lightness and colour difference ends
                                    // the J search early.
                                    if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                        break;
                                    }
                                    if (lstar < lstarMod) {
                                        lowJ = midJ;
                                    } else {
                                        highJ = midJ;
                                    }
                                }

                                if (isFirstLoop) {
                                    if (bestCam != null) {
                                        color = bestCam.toInt(viewingConditions);
                                        break search;
                                    }
                                    mid = LayoutInflater2.lerp(high, low, 2.0f, low);
                                    isFirstLoop = false;
                                } else {
                                    if (bestCam == null) {
                                        high = mid;
                                    } else {
                                        answer = bestCam;
                                        low = mid;
                                    }
                                    mid = LayoutInflater2.lerp(high, low, 2.0f, low);
                                }
                            }

                            // If no chroma passed, the colour falls back to a grey of the
                            // requested lStar.
                            color = (answer == null) ? ThemeHelper.toArgbFromLstar(lstarMod) :
                                    answer.toInt(viewingConditions);
                        }
                    }

                    // Keeps the RGB from the modulated colour and replaces its alpha with the
                    // scaled value.
                    color = (color & 0x00FFFFFF) | (alpha << 24);
                }

                // Insert the state and color into the arrays.
                final int newSize = listSize + 1;
                // Both arrays start at 20 entries; when full they grow to 8 if there are at most 4
                // entries, otherwise to double, so the 21st item grows them from 20 to 40.
                if (newSize > colorList.length) {
                    final int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;

                if (newSize > stateSpecList.length) {
                    final int[][] grownStates = (int[][]) Array.newInstance(
                            stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                    System.arraycopy(stateSpecList, 0, grownStates, 0, listSize);
                    stateSpecList = grownStates;
                }

                stateSpecList[listSize] = stateSpec;
                listSize = newSize;
            }
        }

        // Copies out exactly listSize entries; a selector with no items gives an empty
        // ColorStateList.
        final int[] colors = new int[listSize];
        final int[][] stateList = new int[listSize][];

        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateList, 0, listSize);

        return new ColorStateList(stateList, colors);
    }
}
