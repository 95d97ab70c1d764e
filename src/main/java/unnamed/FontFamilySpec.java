package unnamed;

// A font family asked for in a typeface request.
public abstract class FontFamilySpec {
}
