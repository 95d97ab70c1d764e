// Stand-in for androidx.constraintlayout.helper.widget.Carousel (library not served).
package androidx.constraintlayout.helper.widget;

public class Carousel {
}
