package unnamed;

// State kept by a continuation between resumes.
public final class ContinuationState {
}
