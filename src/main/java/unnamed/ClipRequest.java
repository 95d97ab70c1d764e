package unnamed;

public class ClipRequest {
}
