package unnamed;

// Where a load request delivers its result.
public final class TargetRef {
}
