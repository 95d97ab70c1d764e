/*
 * Implements six Tink function interfaces in one class, with variant choosing the key type or
 * template each method works with. serializeParameters maps 0 to AES-GCM-HKDF streaming, 4 to
 * AES-GCM and every other value to AES-SIV. serializeKey maps 1, 5 and every other value the same
 * way. Both parse methods ignore variant and always yield AES-GCM-SIV objects. All the work is
 * delegated to the global MutableSerializationRegistry, so results depend on what is registered
 * there, and a key or parameters object of another class makes the cast throw ClassCastException.
 * The class also provides static accessors for BlendMode constants, a class that exists from API
 * 29.
 */
package unnamed;

import android.graphics.BlendMode;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;
import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

public final class TinkSerializerAdapter implements ParametersSerializer.ParametersSerializationFunction, KeySerializer.KeySerializationFunction, TinkBugException.ThrowingSupplier, AesGcmSiv.ThrowingSupplier, ParametersParser.ParametersParsingFunction, KeyParser.KeyParsingFunction {
    public final int variant;

    public TinkSerializerAdapter(int i) {
        this.variant = i;
    }

    /**
     * Each accessor returns a fixed platform constant. It needs API 29 or later, where BlendMode
     * was added.
     */
    public static BlendMode clearMode() {
        return BlendMode.CLEAR;
    }

    public static BlendMode colorDodgeMode() {
        return BlendMode.COLOR_DODGE;
    }

    public static BlendMode colorMode() {
        return BlendMode.COLOR;
    }

    public static BlendMode darkenMode() {
        return BlendMode.DARKEN;
    }

    public static BlendMode dstMode() {
        return BlendMode.DST;
    }

    public static BlendMode exclusionMode() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode hueMode() {
        return BlendMode.HUE;
    }

    public static BlendMode luminosityMode() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode plusMode() {
        return BlendMode.PLUS;
    }

    public static BlendMode screenMode() {
        return BlendMode.SCREEN;
    }

    public static BlendMode softLightMode() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode srcAtopMode() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode srcInMode() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode srcMode() {
        return BlendMode.SRC;
    }

    public static BlendMode srcOutMode() {
        return BlendMode.SRC_OUT;
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() throws GeneralSecurityException {
        // Variants 2, 3, 6, 7 and 8 are mapped explicitly. Every other value, including 0, 1, 4
        // and 5, falls through to the AES-SIV template; 6 gives an AES-GCM-SIV cipher.
        switch (this.variant) {
            case 2:
                // Raw templates produce output with no key-id prefix, unlike the plain template in
                // the case above.
                return AesGcmKeyManager.aes128GcmTemplate();
            case 3:
                return AesGcmKeyManager.rawAes128GcmTemplate();
            case 6:
                // Looks up a JCE cipher through the engine factory's provider list and throws
                // GeneralSecurityException if no provider supports this transformation.
                return EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
            case 7:
                return AesGcmSivKeyManager.aes128GcmSivTemplate();
            case 8:
                return AesGcmSivKeyManager.rawAes128GcmSivTemplate();
            default:
                return AesSivKeyManager.aes256SivTemplate();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The Serialization must be a ProtoKeySerialization, and the registry's result must be an
        // AesGcmSivKey, or the cast fails.
        return (AesGcmSivKey) MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Uses the same casts as parseKey but for parameters, and does not depend on variant
        // either.
        return (AesGcmSivParameters) MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.variant) {
            case 1:
                // Variant 1 serializes a streaming AES-GCM-HKDF key, so the key passed must be of
                // that class.
                return MutableSerializationRegistry.globalInstance().serializeKey((AesGcmHkdfStreamingKey) key, ProtoKeySerialization.class, secretKeyAccess);
            case 5:
                return MutableSerializationRegistry.globalInstance().serializeKey((AesGcmKey) key, ProtoKeySerialization.class, secretKeyAccess);
            default:
                return MutableSerializationRegistry.globalInstance().serializeKey((AesSivKey) key, ProtoKeySerialization.class, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                // Variant 0 pairs with the streaming key type that serializeKey uses for variant
                // 1.
                return MutableSerializationRegistry.globalInstance().serializeParameters((AesGcmHkdfStreamingParameters) parameters, ProtoParametersSerialization.class);
            case 4:
                return MutableSerializationRegistry.globalInstance().serializeParameters((AesGcmParameters) parameters, ProtoParametersSerialization.class);
            default:
                return MutableSerializationRegistry.globalInstance().serializeParameters((AesSivParameters) parameters, ProtoParametersSerialization.class);
        }
    }
}
