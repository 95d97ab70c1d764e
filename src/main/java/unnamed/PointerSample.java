package unnamed;

import java.util.List;

/** One pointer of a raw input event: id, time, local and screen position, press state and more. */
public final class PointerSample {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public List history;
    public long scrollDelta;
    public long originalPosition;
}
