package unnamed;

public class NotchSwitchListener {
}
