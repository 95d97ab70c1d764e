package unnamed;

/** The clock's font style pages; each tab's title comes from FontStyleCatalog. */
public class FontStyleFragment extends androidx.fragment.app.o {
}
