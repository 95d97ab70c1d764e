package unnamed;

public class ManagerHolder2 {
}
