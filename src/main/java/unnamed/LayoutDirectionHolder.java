package unnamed;

// Layout direction: left to right or right to left.
public enum LayoutDirectionHolder {
    Ltr,
    Rtl
}
