package unnamed;

import com.weather.widget.LiuDigtalClock;

/** The image file a clock thumbnail is drawn from. */
public final class ThumbnailHolder {
    public final String source;

    public ThumbnailHolder(String source) {
        this.source = source;
    }

    /** The clock whose text colour follows this thumbnail. */
    public LiuDigtalClock clock;
}
