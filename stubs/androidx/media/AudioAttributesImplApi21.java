// Stand-in for androidx.media.AudioAttributesImplApi21 (androidx.media): made from platform AudioAttributes and a legacy stream type.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public AudioAttributesImplApi21(AudioAttributes audioAttributes, int legacyStreamType) {
    }
}
