/*
 * Binds a seek bar to the ring stream's volume: on construction its range becomes the stream's
 * maximum volume and its position the current volume.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/** A seek bar over the ring stream's volume. */
public final class RingtoneSeekBar {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public RingtoneSeekBar(Context context, SeekBar seekBar) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.seekBar = seekBar;
        // The max is set first because setProgress clamps to the max the bar has at that moment.
        seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
    }
}
