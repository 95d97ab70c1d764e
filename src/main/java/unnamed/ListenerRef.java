package unnamed;

// A registered listener; ExecutorBinding pairs it, by identity, with its executor.
public class ListenerRef {
}
