package unnamed;

// The ads SDK's scope of an ad request (AdRequestWrapper).
public interface AdScope {
}
