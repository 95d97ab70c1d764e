package unnamed;

/** A paged view's state: 0 idle, 1 settled on its page after a completed move. */
public final class PageController {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
