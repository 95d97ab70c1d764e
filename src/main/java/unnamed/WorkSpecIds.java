package unnamed;

/** WorkManager's WorkGenerationalId: a spec's id with its generation, as one key. */
public abstract class WorkSpecIds {
    public static String generationalId(WorkSpecRecord spec) {
        return spec.id + "#" + spec.generation;
    }
}
