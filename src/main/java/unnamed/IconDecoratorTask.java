package unnamed;

public class IconDecoratorTask {
}
