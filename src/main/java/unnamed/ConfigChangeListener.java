package unnamed;

/** Observes a value that changes; it is handed each new value. */
public interface ConfigChangeListener {
    void onChanged(Object obj);
}
