package unnamed;

/** Told when an ad closes, so the preview can be applied again. */
public interface AdClosedListener {
    void refreshPreview();
}
