package unnamed;

// What a ResultDispatcher delivers an error or a success to.
public interface DispatchTarget {
}
