package unnamed;

public class SliderListenerB {
}
