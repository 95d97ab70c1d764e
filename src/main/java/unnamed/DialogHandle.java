package unnamed;

/** A shown dialog that can be closed. */
public interface DialogHandle {
    void dismiss();
}
