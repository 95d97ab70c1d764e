package unnamed;

/** Where an ad controller is: loading, showing, or finished with its ad. */
public enum AdStatus {
    LOADING,
    SHOWING,
    FINISHED
}
