/*
 * Inflates a colour state list resource and checks how alpha and lStar attributes change each
 * item's colour, including a tone search that keeps the hue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListInflaterTest {
    @Test
    public void appliesAlphaAndSearchesTheLStarTone() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ColorStateList list = ColorStateListInflater.createFromXml(res, res.getXml(R.color.csl_alpha_lstar), null);
        // alpha 0.5 rounds to 128 and keeps the RGB.
        assertEquals(0x802196F3, list.getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        // An lStar that rounds to 100 skips the search and takes white.
        assertEquals(0xFFFFFFFF, list.getDefaultColor());
        // A blue moved to L* 30 keeps its hue.
        int blue = list.getColorForState(new int[]{android.R.attr.state_checked}, 0);
        // Recomputes CIE L* from the returned colour. Relative luminance Y is built from the
        // linearized sRGB channels, and dividing by 100 brings it to the 0..1 range.
        float y = (0.2126f * ThemeHelper.linearized(Color.red(blue)) + 0.7152f * ThemeHelper.linearized(Color.green(blue))
                + 0.0722f * ThemeHelper.linearized(Color.blue(blue))) / 100.0f;
        // L* = 116·cbrt(Y) − 16 is the CIE formula for Y above its small linear threshold, which a
        // colour near L* 30 (Y about 0.06) is.
        float lstar = (float) Math.cbrt(y) * 116.0f - 16.0f;
        // A tolerance of 1 allows for rounding to 8-bit channels.
        assertEquals(30.0f, lstar, 1.0f);
        // Blue above green above red shows that the channel order, and so the hue, survived the
        // search.
        assertTrue(Color.blue(blue) > Color.green(blue) && Color.green(blue) > Color.red(blue));
        assertEquals(0xFF, Color.alpha(blue));
    }
}
