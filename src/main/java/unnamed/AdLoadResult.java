package unnamed;

// The ads SDK's result of an ad load (AdRequestHandler2.loadAd).
public interface AdLoadResult {
}
