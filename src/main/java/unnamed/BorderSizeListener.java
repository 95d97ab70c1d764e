package unnamed;

/** Gets the border type picked for the RGB light border. */
public interface BorderSizeListener {
    void setBorderType(int borderType);
}
