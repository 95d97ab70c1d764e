package unnamed;

/** The state an active job reports (kotlinx.coroutines' Incomplete list). */
public interface ActiveState {
}
