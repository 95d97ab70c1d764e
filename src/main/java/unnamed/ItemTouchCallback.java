package unnamed;

public interface ItemTouchCallback {
}
