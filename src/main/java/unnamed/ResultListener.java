package unnamed;

public interface ResultListener {
    void onSuccess();
}
