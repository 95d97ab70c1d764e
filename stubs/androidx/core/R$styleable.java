// Stand-in for androidx.core's R$styleable under its R8 name: the attributes of a color state list
// item (color, alpha, lStar, then the app's own alpha and lStar).
package androidx.core;

import com.model.x.launcher.R;

public final class R$styleable {
    public static final int[] a = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
}
