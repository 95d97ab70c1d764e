package unnamed;

/** Something with one selected index among several (DelayedTask case 20 selects the first). */
public interface IndexSelector {
    void selectIndex(int index);
}
