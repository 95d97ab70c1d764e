package unnamed;

public class FinishedRequestInfo {
}
