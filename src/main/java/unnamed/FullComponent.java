package unnamed;

public class FullComponent {
}
