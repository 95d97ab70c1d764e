package unnamed;

/** The item a Compose state holds while shown; RescheduleCoroutine's kind 0 clears it. */
public class StateItem {
}
