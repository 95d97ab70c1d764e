package unnamed;

public class TextUnitTypes {
}
