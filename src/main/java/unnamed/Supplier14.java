package unnamed;

// An ads SDK object that ObjectFactory kind 14 provides; no member of it is used.
public final class Supplier14 {
}
