package unnamed;

public class GroupHeaderOption {
}
