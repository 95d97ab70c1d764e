// Stand-in for media3 common's MediaMetadata.Builder (androidx.media3, not served; R8 name c).
package androidx.media3.common;

import com.google.common.collect.ImmutableList;

public final class c {
    public ImmutableList supportedCommands;
}
