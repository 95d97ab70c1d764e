package unnamed;

/** A menu shown by a cascading popup; closing it takes it off the screen. */
public class MenuModel {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
