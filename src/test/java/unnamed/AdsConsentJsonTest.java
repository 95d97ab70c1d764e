/*
 * Checks the JSON that AdsConsentJson builds. The consent-key list must hold 18 entries, each with
 * equal bk and sk values and a type code taken from the matching mz constant. The consent-check
 * map must equal a fixed string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import ads_mobile_sdk.mz;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class AdsConsentJsonTest {
    /**
     * An anonymous subclass with no overrides supplies the SharedConstants the builder needs.
     */
    private final AdsConsentJson json = new AdsConsentJson(new SharedConstants() {
    });

    @Test
    public void consentKeysKeepTheirOrderAndKinds() {
        JsonArray keys = JsonParser.parseString(json.getConsentJson()).getAsJsonArray();
        assertEquals(18, keys.size());
        for (int i = 0; i < keys.size(); i++) {
            JsonObject key = keys.get(i).getAsJsonObject();
            // Every entry carries the same key under both bk and sk.
            assertEquals(key.get("bk"), key.get("sk"));
        }
        assertEntry(keys.get(0), "IABTCF_AddtlConsent", mz.STRING);
        assertEntry(keys.get(1), "IABConsent_CMPPresent", mz.BOOLEAN);
        assertEntry(keys.get(4), "IABTCF_gdprApplies", mz.NUMBER);
        assertEntry(keys.get(17), "UMP_eids", mz.STRING);
    }

    @Test
    public void fullConsentCheckMatchesCookieConsentAndGdpr() {
        // This is a whole-string comparison, so key order, quoting and the order of the two
        // entries all matter.
        assertEquals("[{\"consent_key\":\"gad_has_consent_for_cookies\",\"consent_value_match\":\"0\",\"consent_value_type\":1},"
                + "{\"consent_key\":\"IABTCF_gdprApplies\",\"consent_value_match\":\"1\",\"consent_value_type\":1}]",
                json.getConsentCheckMap());
    }

    private static void assertEntry(Object element, String key, mz kind) {
        JsonObject entry = (JsonObject) element;
        assertEquals(key, entry.get("bk").getAsString());
        // The JSON type is the mz constant's a field, compared as an int.
        assertEquals(kind.a, entry.get("type").getAsInt());
    }
}
