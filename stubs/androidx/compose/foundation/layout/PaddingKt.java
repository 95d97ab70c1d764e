// Stand-in for Compose foundation's PaddingKt (not served): PaddingValues(start, top, end, bottom).
package androidx.compose.foundation.layout;

import unnamed.PaddingInsets;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static PaddingInsets PaddingValues(float start, float top, float end, float bottom) {
        return new PaddingInsets(start, top, end, bottom);
    }
}
