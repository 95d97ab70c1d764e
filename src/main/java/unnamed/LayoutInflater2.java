package unnamed;

public abstract class LayoutInflater2 {
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    // CssLength unit codes 1..9 (px, em, ex, in, cm, mm, pt, pc, percent) to kinds 0..8; other
    // codes give -1, which CssLength treats as pixels.
    public static int toUnitKind(int unit) {
        return unit >= 1 && unit <= 9 ? unit - 1 : -1;
    }

    // (a - b) / c + d: with c = 2 and d = b it is the midpoint of a and b.
    public static float lerp(float a, float b, float c, float d) {
        return (a - b) / c + d;
    }
}
