package unnamed;

/** Insets of one kind (androidx.core's Insets under its R8 name): a left, b top, c right, d bottom. */
public final class r62 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public r62(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
