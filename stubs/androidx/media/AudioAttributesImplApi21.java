// Stand-in for androidx.media.AudioAttributesImplApi21 (androidx.media): platform AudioAttributes with a legacy stream type.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public final AudioAttributes mAudioAttributes;
    public final int mLegacyStreamType;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes, int legacyStreamType) {
        mAudioAttributes = audioAttributes;
        mLegacyStreamType = legacyStreamType;
    }
}
