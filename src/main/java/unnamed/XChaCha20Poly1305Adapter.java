/*
 * One class implements many single-method interfaces, and instances differ only by an integer
 * type, which only notifyTransition reads. The Tink methods build an Aead from an
 * XChaCha20Poly1305 key through the global primitive registry and return the key manager's
 * template. They parse keys and parameters into XChaCha20Poly1305 types and serialize XAesGcm keys
 * and parameters, both through the global serialization registry. The static helpers test or cast
 * an object, convert a CharSequence's chars to the j$ IntStream type, or build a message and throw
 * an exception.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.graphics.drawable.AdaptiveIconDrawable;

import androidx.transition.Transition;

import com.google.common.base.VerifyException;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305Adapter implements NodePredicate, TransitionNotifier,
    ParametersSerializer.ParametersSerializationFunction, KeySerializer.KeySerializationFunction,
    TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction,
    ParametersParser.ParametersParsingFunction, KeyParser.KeyParsingFunction, PairMatcher {

    /**
     * Read only by notifyTransition; every other method behaves the same for any value.
     */
    public final int type;

    public XChaCha20Poly1305Adapter(int i) {
        this.type = i;
    }

    public static boolean isAdaptiveIconDrawable(Object obj) {
        return obj instanceof AdaptiveIconDrawable;
    }

    /**
     * The cast throws ClassCastException for any other non-null object, and null passes through
     * unchanged.
     */
    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    /**
     * chars() yields UTF-16 code units, not code points; the stream is then converted to the j$
     * stream type.
     */
    public static IntStream charsAsIntStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }

    /**
     * Throws unconditionally, like the helpers below, so no code after a call to it is reached.
     */
    public static void newIllegalStateException() {
        throw new IllegalStateException();
    }


    public static void newIndexOutOfBoundsException(int i, long j) {
        // The int is cast to char so it prints as a character; for example, i = 65 and j = 3 give
        // "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) i + " at index " + j);
    }

    public static void newIllegalArgumentException(long j) {
        // The long is appended in decimal; for example, 3000000000 gives "UTF-8 length does not
        // fit in int: 3000000000".
        String message = "UTF-8 length does not fit in int: " + j;
        throw new IllegalArgumentException(message);
    }

    /**
     * VerifyException is Guava's unchecked exception, so no throws clause is needed.
     */
    public static void newVerifyException(String str) {
        throw new VerifyException(str);
    }

    /**
     * The message is str followed directly by both values with no separator; for example, ("bad ",
     * 1, 2) gives "bad 12".
     */
    public static void newIllegalArgumentException(String str, Object first, Object second) {
        String message = new StringBuilder(str).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The cause is passed on so its stack trace appears alongside the new exception.
     */
    public static void newRuntimeExceptionWithCause(String str, Object value, Throwable th) {
        String message = new StringBuilder(str).append(value).toString();
        throw new RuntimeException(message, th);
    }

    /**
     * Appends to the caller's own builder, so that builder has been modified by the time the
     * exception is thrown.
     */
    public static void newIllegalArgumentException(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void newRuntimeException(String str) {
        throw new RuntimeException(str);
    }

    public static void newNullPointerException(String str) {
        throw new NullPointerException(str);
    }

    @Override
    public void notifyTransition(TransitionEventListener transitionEventListener, Transition transition, boolean z) {
        // Type 4 reports the transition as ended and passes z along; every other type reports a
        // pause and drops z.
        switch (this.type) {
            case 4:
                transitionEventListener.onTransitionEnd(transition, z);
                return;
            default:
                transitionEventListener.onTransitionPause(transition);
                return;
        }
    }

    @Override
    public boolean matchesKey(MatchNode first, MatchNode second) {
        // Delegates to first.matches(second), so first must be non-null.
        return first.matches(second);
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The cast to XChaCha20Poly1305Key happens before the registry lookup, so any other key
        // type throws ClassCastException there.
        return MutablePrimitiveRegistry.globalInstance().getPrimitive((XChaCha20Poly1305Key) key, Aead.class);
    }

    @Override
    public Object get() {
        // Returns the XChaCha20Poly1305 key template built by the key manager on each call.
        return XChaCha20Poly1305KeyManager.xChaCha20Poly1305Template();
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The serialization must be a ProtoKeySerialization, and the parsed key is then cast to
        // XChaCha20Poly1305Key, so a result of another type throws ClassCastException.
        return (XChaCha20Poly1305Key) MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Same pattern for parameters: a ProtoParametersSerialization in, and
        // XChaCha20Poly1305Parameters out.
        return (XChaCha20Poly1305Parameters) MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Unlike the parsers, this expects an XAesGcmKey and asks for a ProtoKeySerialization,
        // passing the access token through to the registry.
        return MutableSerializationRegistry.globalInstance().serializeKey((XAesGcmKey) key, ProtoKeySerialization.class, secretKeyAccess);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Likewise expects XAesGcmParameters and asks the registry for a
        // ProtoParametersSerialization.
        return MutableSerializationRegistry.globalInstance().serializeParameters((XAesGcmParameters) parameters, ProtoParametersSerialization.class);
    }
}
