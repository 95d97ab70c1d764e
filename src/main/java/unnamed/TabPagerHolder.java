package unnamed;

public class TabPagerHolder {
}
