package unnamed;

/** The state of the studio's icon selector, as MainActivity's getSelectorItems hands it out. */
public final class SelectorState {
}
