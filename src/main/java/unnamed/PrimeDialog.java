package unnamed;

public class PrimeDialog {
}
