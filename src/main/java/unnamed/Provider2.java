package unnamed;

// The ads SDK's provider of an injected object.
public interface Provider2 {
    Object get();
}
