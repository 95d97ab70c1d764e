package unnamed;

public class BinderState {
}
