package unnamed;

// The ads SDK's environment of an ad request (AdRequestWrapper).
public interface AdEnvironment {
}
