package unnamed;

public class DelayTimer {
}
