package unnamed;

public class Call {
}
