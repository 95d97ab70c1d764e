package unnamed;

// Base of the ads SDK's ad handlers (AdRequestHandler).
public interface AdHandler {
}
