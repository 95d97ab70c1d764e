package unnamed;

// An ads SDK object that ObjectFactory kind 12 provides; no member of it is used.
public final class Supplier12 {
}
