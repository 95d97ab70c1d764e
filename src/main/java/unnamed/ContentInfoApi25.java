package unnamed;

public class ContentInfoApi25 {
}
