package unnamed;

public interface ScaleListener {
}
