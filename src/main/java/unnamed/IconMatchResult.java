package unnamed;

/** The outcome of matching an app to an icon of an icon pack; MatchedIcon is a match. */
public abstract class IconMatchResult {
}
