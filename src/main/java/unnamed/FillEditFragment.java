package unnamed;

public class FillEditFragment {
}
