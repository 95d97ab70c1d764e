package unnamed;

public class ManagerHolder {
}
