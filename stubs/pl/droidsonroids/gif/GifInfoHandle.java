// Stand-in for android-gif-drawable's GifInfoHandle: a decoded GIF (here through the platform's
// Movie decoder) that draws its frame at a given time.
package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.InputStream;

public final class GifInfoHandle {
    private final Movie movie;

    public GifInfoHandle(InputStream stream) {
        this.movie = Movie.decodeStream(stream);
    }

    public int getWidth() {
        return movie != null ? movie.width() : 0;
    }

    public int getHeight() {
        return movie != null ? movie.height() : 0;
    }

    /** Draws the frame shown timeMs into the animation (looping). */
    public void draw(Canvas canvas, long timeMs) {
        if (movie == null) {
            return;
        }
        int duration = Math.max(movie.duration(), 1);
        movie.setTime((int) (timeMs % duration));
        movie.draw(canvas, 0, 0);
    }
}
