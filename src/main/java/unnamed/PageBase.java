package unnamed;

// Base of the pages.
public abstract class PageBase {
}
