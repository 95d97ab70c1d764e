package unnamed;

public class ViewTags {
}
