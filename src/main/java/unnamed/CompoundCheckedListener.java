package unnamed;

public class CompoundCheckedListener {
}
