package unnamed;

/** Receives swipe-menu events forwarded from a swipe list. */
public interface SwipeListener {
}
