package unnamed;

public class SliderListenerA {
}
