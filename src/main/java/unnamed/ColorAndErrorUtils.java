/*
 * Groups unrelated single-purpose helpers. toLinear is a sign-preserving sRGB-to-linear curve.
 * computeWeeks counts weeks with a formula picked by the int given at construction. Static helpers
 * throw preformatted exceptions or return fixed Android ColorSpace and Bitmap constants. Adapters
 * route ChaCha20-Poly1305 keys and parameters to Tink's global primitive and serialization
 * registries. No state is shared apart from that int, which only computeWeeks reads.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.http.QuicException;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;

public final class ColorAndErrorUtils implements NumericFunction, KeyedFunction, TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction,
        KeySerializer.KeySerializationFunction {
    /**
     * Only computeWeeks reads this: 10 selects the month-based formula and any other value selects
     * the year-based one.
     */
    public final int value;

    public ColorAndErrorUtils(int value) {
        this.value = value;
    }

    // sRGB decoding, applied to the magnitude and keeping the sign of the input
    @Override
    public final double toLinear(double d) {
        // Magnitudes of 0.04045 and above take the power curve, and smaller ones take the linear
        // segment. For example, 0.5 gives about 0.214, and -0.02 gives 0.02 × 0.0774 ≈ 0.00155
        // with its minus sign restored.
        double abs = d < 0.0d ? -d : d;
        return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, d);
    }

    public static void throwAssertion(Object object) {
        throw new AssertionError(object);
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * The message is the given prefix followed directly by the fragment's toString, so the prefix
     * must supply its own trailing space.
     */
    public static void throwAlreadyAttached(androidx.fragment.app.o fragment, String string) {
        throw new IllegalStateException(new StringBuilder(string).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    @Override
    public final Integer computeWeeks(Long date, Object source) {
        CalendarSystem calendar = (CalendarSystem) source;
        switch (this.value) {
            case 10: {
                // Integer division truncates: day 15 with a month offset of 0 gives 15 / 7 - 1 =
                // 1, and days 1 to 6 give -1.
                return (DateFields.dayOfMonth(date) - calendar.monthStartOffset(DateFields.year(date), DateFields.month(date))) / 7 - 1;
            }
        }
        // Same shape over the whole year: the calendar's day-of-year minus its year offset,
        // divided by 7, minus 1. For example, day 100 with offset 2 gives 98 / 7 - 1 = 13.
        return (calendar.dayOfYear(DateFields.year(date), DateFields.month(date), DateFields.dayOfMonth(date)) - calendar.yearStartOffset(DateFields.year(date))) / 7 - 1;
    }

    public static boolean isQuicException(Object object) {
        return object instanceof QuicException;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static ColorSpace.Named ntsc1953() {
        return ColorSpace.Named.NTSC_1953;
    }

    public static ColorSpace.Named aces() {
        return ColorSpace.Named.ACES;
    }

    public static ColorSpace.Named acesCg() {
        return ColorSpace.Named.ACESCG;
    }

    public static ColorSpace.Named bt2020() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Named bt709() {
        return ColorSpace.Named.BT709;
    }

    public static ColorSpace.Named cieLab() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static ColorSpace.Named dciP3() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace.Named extendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static ColorSpace.Named linearSrgb() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    public static void throwIndexOutOfBounds(int n, StringBuilder stringBuilder) {
        // Appends to the caller's builder, so that builder stays modified even though the method
        // always throws.
        stringBuilder.append(n);
        String string = stringBuilder.toString();
        throw new IndexOutOfBoundsException(string);
    }

    public static void throwIllegalStateWithRange(String string, float f, Object object, float f2) {
        // Builds prefix + f + object + f2 + ')', so ("Range(", 0.0f, ", ", 1.0f) yields
        // "Range(0.0, 1.0)".
        String string2 = new StringBuilder(string).append(f).append(object).append(f2).append(')').toString();
        throw new IllegalStateException(string2);
    }

    public static void throwIllegalState(String string) {
        throw new IllegalStateException(string);
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Because of the cast, any key other than a ChaCha20Poly1305Key fails with
        // ClassCastException before the global registry is asked for an Aead.
        return MutablePrimitiveRegistry.globalInstance().getPrimitive((ChaCha20Poly1305Key)key, Aead.class);
    }

    @Override
    public final Object get() {
        return ChaCha20Poly1305KeyManager.chaCha20Poly1305Template();
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Both serializers delegate to the process-wide Tink serialization registry and produce
        // proto serializations; the key path also passes the SecretKeyAccess through.
        return MutableSerializationRegistry.globalInstance().serializeKey((ChaCha20Poly1305Key)key, ProtoKeySerialization.class, secretKeyAccess);
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().serializeParameters((ChaCha20Poly1305Parameters)parameters, ProtoParametersSerialization.class);
    }
}
