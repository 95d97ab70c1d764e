// Stand-in for Compose foundation's PaddingKt under its R8 name `a`: PaddingValues(start, top, end, bottom).
package androidx.compose.foundation.layout;

import unnamed.PaddingInsets;

public final class a {
    private a() {
    }

    public static PaddingInsets a(float start, float top, float end, float bottom) {
        return new PaddingInsets(start, top, end, bottom);
    }
}
