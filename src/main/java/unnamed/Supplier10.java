package unnamed;

// An ads SDK object that ObjectFactory kind 10 provides; no member of it is used.
public final class Supplier10 {
}
