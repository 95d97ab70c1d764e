package unnamed;

public class SimpleComponent {
}
