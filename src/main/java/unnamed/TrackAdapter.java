package unnamed;

public class TrackAdapter {
}
