package unnamed;

/** A full-screen ad's controller: the listener told of its ad. */
public class BaseAdController {
    public AdListener listener;
}
