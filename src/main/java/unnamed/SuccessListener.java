package unnamed;

public interface SuccessListener {
}
