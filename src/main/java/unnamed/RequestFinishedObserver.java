package unnamed;

public class RequestFinishedObserver {
}
