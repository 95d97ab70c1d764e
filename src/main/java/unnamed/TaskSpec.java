package unnamed;

/** A scheduled task and the constraints it waits on. */
public final class TaskSpec {
    public final Constraints constraints = new Constraints();

    public static final class Constraints {
        public NetworkRequirement networkType = NetworkRequirement.NOT_REQUIRED;
    }
}
