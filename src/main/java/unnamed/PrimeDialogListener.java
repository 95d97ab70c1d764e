package unnamed;

public class PrimeDialogListener {
}
