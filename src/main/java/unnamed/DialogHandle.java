package unnamed;

public class DialogHandle {
}
