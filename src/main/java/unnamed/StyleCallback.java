package unnamed;

public interface StyleCallback {
}
