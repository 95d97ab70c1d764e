package unnamed;

/** WorkManager's WorkSpec: one unit of work, its generation and its constraints. */
public final class WorkSpecRecord {
    public final String id;
    public final int generation;
    public final JobConstraints constraints;

    public WorkSpecRecord(String id, int generation, JobConstraints constraints) {
        this.id = id;
        this.generation = generation;
        this.constraints = constraints;
    }
}
