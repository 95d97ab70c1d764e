package unnamed;

public interface TrackingListener {
}
