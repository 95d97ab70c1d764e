package unnamed;

public class StatusManager {
}
