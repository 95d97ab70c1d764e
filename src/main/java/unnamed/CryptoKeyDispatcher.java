/*
 * Implements six Tink callback interfaces in one class and picks its behaviour by an integer kind
 * fixed at construction. Each method switches on that kind and forwards to Tink's global primitive
 * or serialization registry. It casts the input or the result to the key or parameters class that
 * the kind stands for. Any kind not matched by a case falls to the default branch, so a kind only
 * makes sense for the method it was created to serve.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;

import java.security.GeneralSecurityException;

/** Dispatches Tink primitive construction, supplier, parsing and serialization calls by kind. */
public final class CryptoKeyDispatcher
        implements PrimitiveConstructor.PrimitiveConstructionFunction,
        TinkBugException.ThrowingSupplier,
        ParametersParser.ParametersParsingFunction,
        KeyParser.KeyParsingFunction,
        ParametersSerializer.ParametersSerializationFunction,
        KeySerializer.KeySerializationFunction {

    /**
     * Selects the branch in every switch below and is final, so one instance keeps the same
     * behaviour for its whole life; the serializer methods ignore it.
     */
    public final int kind;

    public CryptoKeyDispatcher(int kind0) {
        this.kind = kind0;
    }

    /**
     * Kind 8 wraps a LegacyProtoKey into a full AEAD; every other kind asks the global registry
     * for a Mac built from an AesCmacKey, and a key of another class fails the cast with
     * ClassCastException.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        int kind0 = this.kind;
        switch (kind0) {
            case 8:
                return LegacyFullAead.create((LegacyProtoKey) key);
            default:
                return MutablePrimitiveRegistry.globalInstance().getPrimitive((AesCmacKey) key, Mac.class);
        }
    }

    /**
     * Returns a key template per kind, for example kind 24 gives the raw AES-128-EAX template; any
     * kind not listed, such as 8 or 13, yields the AES-128-GCM-HKDF 1MB streaming template.
     */
    @Override
    public Object get() {
        int kind0 = this.kind;
        switch (kind0) {
            case 10:
                return AesCmacKeyManager.aes256CmacTemplate();
            case 11:
                return AesCmacPrfKeyManager.aes256CmacTemplate();
            case 16:
                return AesCtrHmacAeadKeyManager.aes128CtrHmacSha256Template();
            case 19:
                return AesCtrHmacStreamingKeyManager.aes128CtrHmacSha2564KBTemplate();
            case 20:
                return AesCtrHmacStreamingKeyManager.aes128CtrHmacSha2561MBTemplate();
            case 23:
                return AesEaxKeyManager.aes128EaxTemplate();
            case 24:
                return AesEaxKeyManager.rawAes128EaxTemplate();
            case 25:
                return AesEaxKeyManager.aes256EaxTemplate();
            case 28:
                return AesGcmHkdfStreamingKeyManager.aes128GcmHkdf4KBTemplate();
            default:
                return AesGcmHkdfStreamingKeyManager.aes128GcmHkdf1MBTemplate();
        }
    }

    /**
     * The cast to ProtoKeySerialization runs before the switch, so a non-proto serialization fails
     * for every kind; the cast on the registry's result makes a mismatched key type fail here
     * instead of being returned under the wrong kind.
     */
    @Override
    public Key parseKey(
            Serialization serialization, SecretKeyAccess access)
            throws GeneralSecurityException {
        int kind0 = this.kind;
        ProtoKeySerialization serialization10 = (ProtoKeySerialization) serialization;
        switch (kind0) {
            case 13:
                return (AesCmacPrfKey) MutableSerializationRegistry.globalInstance().parseKey(serialization10, access);
            case 15:
                return (AesCmacKey) MutableSerializationRegistry.globalInstance().parseKey(serialization10, access);
            case 18:
                return (AesCtrHmacAeadKey) MutableSerializationRegistry.globalInstance().parseKey(serialization10, access);
            default:
                return (AesEaxKey) MutableSerializationRegistry.globalInstance().parseKey(serialization10, access);
        }
    }

    /**
     * Same pattern as key parsing: the input must be a ProtoParametersSerialization, and kinds
     * other than 12, 14 and 17 expect AesEaxParameters back.
     */
    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        int kind0 = this.kind;
        ProtoParametersSerialization serialization10 = (ProtoParametersSerialization) serialization;
        switch (kind0) {
            case 12:
                return (AesCmacPrfParameters) MutableSerializationRegistry.globalInstance().parseParameters(serialization10);
            case 14:
                return (AesCmacParameters) MutableSerializationRegistry.globalInstance().parseParameters(serialization10);
            case 17:
                return (AesCtrHmacAeadParameters) MutableSerializationRegistry.globalInstance().parseParameters(serialization10);
            default:
                return (AesEaxParameters) MutableSerializationRegistry.globalInstance().parseParameters(serialization10);
        }
    }

    /**
     * Independent of kind: the key must be an AesCtrHmacStreamingKey, and the registry is asked
     * for proto form, passing access through for the secret material.
     */
    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().serializeKey(
                (AesCtrHmacStreamingKey) key, ProtoKeySerialization.class, access);
    }

    /**
     * Independent of kind: only AesCtrHmacStreamingParameters are accepted, serialized to their
     * proto form.
     */
    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().serializeParameters(
                (AesCtrHmacStreamingParameters) parameters, ProtoParametersSerialization.class);
    }
}
