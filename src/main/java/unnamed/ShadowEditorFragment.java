package unnamed;

public class ShadowEditorFragment {
}
