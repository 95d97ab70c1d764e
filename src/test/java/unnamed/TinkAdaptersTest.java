/*
 * Tests adapter classes that plug into Tink's key machinery. Each adapter is built with an int
 * that picks its role, get() yields a KeyTemplate, and parseKey, serializeKey, parseParameters,
 * serializeParameters and constructPrimitive are checked by round trips against Tink's global
 * MutableSerializationRegistry. The registry knows these key types only after registerTink has run
 * the config registrations, so that must happen before any test. When an adapter is handed a key
 * family that is not its own, the failure shows up as ClassCastException. ColorAndErrorUtils also
 * has a colour conversion and an exception helper, which are checked with numbers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.MacConfig;
import com.google.crypto.tink.prf.PrfConfig;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;
import com.google.crypto.tink.util.SecretBytes;

import org.junit.BeforeClass;
import org.junit.Test;

public class TinkAdaptersTest {
    /**
     * Serializing and parsing secret keys needs a SecretKeyAccess token; the insecure one grants
     * access to the raw key bytes.
     */
    private static final SecretKeyAccess ACCESS = InsecureSecretKeyAccess.get();
    /**
     * The process-wide registry that the register calls fill; every round trip is compared against
     * it.
     */
    private static final MutableSerializationRegistry REGISTRY = MutableSerializationRegistry.globalInstance();

    @BeforeClass
    public static void registerTink() throws Exception {
        // These calls install the parsers, serializers and key managers for each family; without
        // them the registry finds no entry and its parse and serialize calls throw.
        AeadConfig.register();
        DeterministicAeadConfig.register();
        StreamingAeadConfig.register();
        MacConfig.register();
        PrfConfig.register();
    }

    private static Key newKey(Object template) throws Exception {
        // generateNew builds a keyset holding one fresh key made from the template, so index 0 is
        // that key.
        return KeysetHandle.generateNew((KeyTemplate) template).getAt(0).getKey();
    }

    private static Serialization serialized(Key key) throws Exception {
        // Uses Tink's own serializer, so adapter parsing is checked against the standard proto
        // form and not against the adapter itself.
        return REGISTRY.serializeKey(key, ProtoKeySerialization.class, ACCESS);
    }

    @Test
    public void xChaChaAdapterParsesXChaChaAndSerializesXAesGcm() throws Exception {
        XChaCha20Poly1305Adapter adapter = new XChaCha20Poly1305Adapter(0);
        Key xChaCha = newKey(adapter.get());
        // equalsKey compares parameters, key material and ID requirement, so a parse that lost any
        // of them fails here.
        assertTrue(xChaCha.equalsKey(adapter.parseKey(serialized(xChaCha), ACCESS)));
        XChaCha20Poly1305Parameters chaChaParameters = XChaCha20Poly1305Parameters.create(XChaCha20Poly1305Parameters.Variant.TINK);
        assertEquals(chaChaParameters, adapter.parseParameters(REGISTRY.serializeParameters(chaChaParameters, ProtoParametersSerialization.class)));
        Aead aead = (Aead) adapter.constructPrimitive(xChaCha);
        // Encrypting and then decrypting with null associated data must give back the same three
        // bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, aead.decrypt(aead.encrypt(new byte[] {1, 2, 3}, null), null));

        XAesGcmParameters parameters = XAesGcmParameters.create(XAesGcmParameters.Variant.TINK, 12);
        // A TINK-variant key needs an ID requirement, here 0x1234, and the key material is 32
        // random bytes.
        XAesGcmKey xAesGcm = XAesGcmKey.create(parameters, SecretBytes.randomBytes(32), 0x1234);
        // The same adapter object that parses XChaCha20Poly1305 keys serializes XAES-GCM keys.
        Serialization serialization = adapter.serializeKey(xAesGcm, ACCESS);
        assertTrue(xAesGcm.equalsKey(REGISTRY.parseKey(serialization, ACCESS)));
        assertEquals(parameters, REGISTRY.parseParameters(adapter.serializeParameters(parameters)));

        // the parser takes XChaCha20Poly1305 keys only, the serializer XAES-GCM keys only
        assertThrows(ClassCastException.class, () -> adapter.parseKey(serialization, ACCESS));
        assertThrows(ClassCastException.class, () -> adapter.serializeKey(xChaCha, ACCESS));
    }

    @Test
    public void tinkSerializerAdapterRoundTripsItsKeys() throws Exception {
        Key aesGcm = newKey(new TinkSerializerAdapter(2).get());
        // Template and serializer come from instances built with different ints; each pair in this
        // test belongs to one key family.
        assertTrue(aesGcm.equalsKey(REGISTRY.parseKey(new TinkSerializerAdapter(5).serializeKey(aesGcm, ACCESS), ACCESS)));
        Key aesSiv = newKey(new TinkSerializerAdapter(0).get());
        assertTrue(aesSiv.equalsKey(REGISTRY.parseKey(new TinkSerializerAdapter(0).serializeKey(aesSiv, ACCESS), ACCESS)));
        Key streaming = newKey(new CryptoKeyDispatcher(28).get());
        assertTrue(streaming.equalsKey(REGISTRY.parseKey(new TinkSerializerAdapter(1).serializeKey(streaming, ACCESS), ACCESS)));
        // Parameters can round-trip through the registry without a key.
        assertEquals(aesSiv.getParameters(), REGISTRY.parseParameters(new TinkSerializerAdapter(3).serializeParameters(aesSiv.getParameters())));

        Key aesGcmSiv = newKey(new TinkSerializerAdapter(7).get());
        assertTrue(aesGcmSiv.equalsKey(new TinkSerializerAdapter(0).parseKey(serialized(aesGcmSiv), ACCESS)));
        // Here the parser gets a key of another family, and it shows as ClassCastException instead
        // of a Tink error.
        assertThrows(ClassCastException.class, () -> new TinkSerializerAdapter(0).parseKey(serialized(aesGcm), ACCESS));
        assertThrows(ClassCastException.class, () -> new TinkSerializerAdapter(5).serializeKey(aesSiv, ACCESS));
    }

    @Test
    public void cryptoKeyDispatcherParsesByKindAndBuildsMacs() throws Exception {
        Key cmac = newKey(new CryptoKeyDispatcher(10).get());
        // The template and the parser come from different ints, so parsing is picked separately
        // from generation.
        assertTrue(cmac.equalsKey(new CryptoKeyDispatcher(15).parseKey(serialized(cmac), ACCESS)));
        Mac mac = (Mac) new CryptoKeyDispatcher(0).constructPrimitive(cmac);
        // verifyMac throws when the tag does not match, so reaching the next line is the check.
        mac.verifyMac(mac.computeMac(new byte[] {7}), new byte[] {7});
        Key eax = newKey(new CryptoKeyDispatcher(23).get());
        assertTrue(eax.equalsKey(new CryptoKeyDispatcher(0).parseKey(serialized(eax), ACCESS)));

        Key streaming = newKey(new CryptoKeyDispatcher(19).get());
        // The dispatcher serializes too, here a streaming key whose template came from yet another
        // int.
        assertTrue(streaming.equalsKey(REGISTRY.parseKey(new CryptoKeyDispatcher(0).serializeKey(streaming, ACCESS), ACCESS)));
        // kind 0 parses AES-EAX keys; an AES-CMAC key is the wrong type
        assertThrows(ClassCastException.class, () -> new CryptoKeyDispatcher(0).parseKey(serialized(cmac), ACCESS));
    }

    @Test
    public void colorAndErrorUtilsCarriesChaChaAndColourRoles() throws Exception {
        ColorAndErrorUtils utils = new ColorAndErrorUtils(0);
        // A single instance supplies the template, the key and parameters serializers, and the
        // primitive.
        Key chaCha = newKey(utils.get());
        assertTrue(chaCha.equalsKey(REGISTRY.parseKey(utils.serializeKey(chaCha, ACCESS), ACCESS)));
        assertEquals(chaCha.getParameters(), REGISTRY.parseParameters(utils.serializeParameters(chaCha.getParameters())));
        Aead aead = (Aead) utils.constructPrimitive(chaCha);
        // Empty associated data this time, where the XChaCha test above used null.
        assertArrayEquals(new byte[] {9}, aead.decrypt(aead.encrypt(new byte[] {9}, new byte[0]), new byte[0]));

        // The expected values match the sRGB decoding curve: 0.5 gives ((0.5+0.055)/1.055)^2.4,
        // about 0.214; the sign carries over for negatives; 0.02 lies in the linear part,
        // 0.02/12.92, about 0.00155.
        assertEquals(0.214, utils.toLinear(0.5), 0.001);
        assertEquals(-0.214, utils.toLinear(-0.5), 0.001);
        assertEquals(0.00155, utils.toLinear(0.02), 0.00001);
        // The helper adds the index to the given builder and uses the result as the message, which
        // gives "index: 4".
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> ColorAndErrorUtils.throwIndexOutOfBounds(4, new StringBuilder("index: ")));
        assertEquals("index: 4", e.getMessage());
    }
}
