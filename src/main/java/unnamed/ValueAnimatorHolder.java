package unnamed;

public class ValueAnimatorHolder {
}
