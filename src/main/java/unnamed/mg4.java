package unnamed;

/** DataStore's storage connection (R8 name mg4): j writes new data to the store's file. */
public interface mg4 {
    void j(Object data);
}
