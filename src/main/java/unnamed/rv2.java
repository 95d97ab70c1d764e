/*
 * An immutable value holder whose twenty-five fields a through y are fixed at null and whose field
 * z is taken from the builder's supportedCommands. A is a shared instance built from an empty
 * list. equals compares all twenty-six fields, f by array contents. hashCode combines the same
 * fields with fixed null and TRUE slots, so equal instances hash alike.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.Objects;

import java.util.Arrays;

public final class rv2 {
    /**
     * Shared instance whose z is an empty ImmutableList, created once in the static block.
     */
    public static final rv2 A;
    public final CharSequence a = null;
    public final CharSequence b = null;
    public final CharSequence c = null;
    public final CharSequence d = null;
    public final CharSequence e = null;
    /**
     * Compared and hashed by content through Arrays, not by reference.
     */
    public final byte[] f = null;
    public final Integer g = null;
    public final Integer h = null;
    public final Integer i = null;
    public final Integer j = null;
    public final Boolean k = null;
    public final Integer l = null;
    public final Integer m = null;
    public final Integer n = null;
    public final Integer o = null;
    public final Integer p = null;
    public final Integer q = null;
    public final CharSequence r = null;
    public final CharSequence s = null;
    public final CharSequence t = null;
    public final Integer u = null;
    public final Integer v = null;
    public final CharSequence w = null;
    public final CharSequence x = null;
    public final Integer y = null;
    /**
     * The only field the constructor sets. It holds whatever list the builder carries.
     */
    public final ImmutableList z;

    static {
        androidx.media3.common.c builder = new androidx.media3.common.c();
        builder.supportedCommands = ImmutableList.of();
        // supportedCommands is set before construction because the constructor copies it into z.
        A = new rv2(builder);
        LayoutInflater2.intsOf(0, 1, 2, 3, 4);
        LayoutInflater2.intsOf(5, 6, 8, 9, 10);
        LayoutInflater2.intsOf(11, 12, 13, 14, 15);
        LayoutInflater2.intsOf(16, 17, 18, 19, 20);
        LayoutInflater2.intsOf(21, 22, 23, 24, 25);
        LayoutInflater2.intsOf(26, 27, 28, 29, 30);
        LayoutInflater2.intsOf(31, 32, 33, 34, 1000);
    }

    public rv2(androidx.media3.common.c builder) {
        this.z = builder.supportedCommands;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so an instance of any other class is never equal.
        if (o == null || rv2.class != o.getClass()) {
            return false;
        }
        rv2 other = (rv2) o;
        boolean equal = true;
        // Any mismatch makes the result false. Objects.equals treats two nulls as equal, so with
        // every other field null, only z decides.
        if (!Objects.equals(this.a, other.a) || !Objects.equals(this.b, other.b) || !Objects.equals(this.c, other.c) || !Objects.equals(this.d, other.d) || !Objects.equals(this.e, other.e) || !Arrays.equals(this.f, other.f) || !Objects.equals(this.g, other.g) || !Objects.equals(this.h, other.h) || !Objects.equals(this.i, other.i) || !Objects.equals(this.j, other.j) || !Objects.equals(this.k, other.k) || !Objects.equals(this.l, other.l) || !Objects.equals(this.m, other.m) || !Objects.equals(this.n, other.n) || !Objects.equals(this.o, other.o) || !Objects.equals(this.p, other.p) || !Objects.equals(this.q, other.q) || !Objects.equals(this.r, other.r) || !Objects.equals(this.s, other.s) || !Objects.equals(this.t, other.t) || !Objects.equals(this.u, other.u) || !Objects.equals(this.v, other.v) || !Objects.equals(this.w, other.w) || !Objects.equals(this.x, other.x) || !Objects.equals(this.y, other.y) || !Objects.equals(this.z, other.z)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The slot order differs from the field order and includes constant null and Boolean.TRUE
        // slots. They are the same for every instance, and Arrays.hashCode gives 0 for the null f.
        return com.google.common.base.Objects.hashCode(this.a, this.b, this.c, this.d, null, null, this.e, null, null, null, Integer.valueOf(Arrays.hashCode(this.f)), this.g, null, this.h, this.i, this.j, this.k, null, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, null, this.x, this.y, Boolean.TRUE, this.z);
    }
}
