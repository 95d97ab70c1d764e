/*
 * Builds two JSON arrays about stored consent values with Gson, and passes each one with a string
 * key to the inherited call `a`, returning the result cast to String. getConsentJson lists the
 * keys to read, each built by createConsentEntry. getConsentCheckMap pairs two of those keys with
 * the values to match.
 */
package unnamed;

import ads_mobile_sdk.do_;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AdsConsentJson extends do_ {
   public AdsConsentJson(SharedConstants constants) {
      super(constants);
   }

   /**
    * The same key goes under both "bk" and "sk", and "type" carries the number taken from
    * valueType. For example, key "gad_rdp" yields {"bk":"gad_rdp","sk":"gad_rdp","type":n}.
    */
   public static JsonObject createConsentEntry(String key, ads_mobile_sdk.mz valueType) {
      JsonObject entry = new JsonObject();
      entry.addProperty("bk", key);
      entry.addProperty("sk", key);
      entry.addProperty("type", Integer.valueOf(valueType.a));
      return entry;
   }

   /**
    * Yields two entries: gad_has_consent_for_cookies with match "0", and IABTCF_gdprApplies with
    * match "1". Both use consent_value_type 1, and the match values are JSON strings, not numbers.
    */
   public final String getConsentCheckMap() {
      JsonArray array = new JsonArray();
      ads_mobile_sdk.mz stringType = ads_mobile_sdk.mz.STRING;
      JsonObject entry = new JsonObject();
      entry.addProperty("consent_key", "gad_has_consent_for_cookies");
      entry.addProperty("consent_value_match", "0");
      Integer valueType = 1;
      entry.addProperty("consent_value_type", valueType);
      array.add(entry);
      entry = new JsonObject();
      entry.addProperty("consent_key", "IABTCF_gdprApplies");
      entry.addProperty("consent_value_match", "1");
      entry.addProperty("consent_value_type", valueType);
      array.add(entry);
      String json = array.toString();
      json.getClass();
      // The cast requires this call to return a String; a different result type would throw
      // ClassCastException.
      return (String)this.a("gads:full_consent_check_map", json, do_.o);
   }

   /**
    * Lists 18 keys in a fixed order. IABConsent_CMPPresent is the only BOOLEAN; CmpSdkID,
    * gdprApplies, gad_has_consent_for_cookies, PolicyVersion and gad_rdp are NUMBER; the other
    * twelve are STRING.
    */
   public final String getConsentJson() {
      JsonArray array = new JsonArray();
      ads_mobile_sdk.mz stringType = ads_mobile_sdk.mz.STRING;
      array.add(createConsentEntry("IABTCF_AddtlConsent", stringType));
      array.add(createConsentEntry("IABConsent_CMPPresent", ads_mobile_sdk.mz.BOOLEAN));
      ads_mobile_sdk.mz numberType = ads_mobile_sdk.mz.NUMBER;
      array.add(createConsentEntry("IABTCF_CmpSdkID", numberType));
      array.add(createConsentEntry("IABConsent_ConsentString", stringType));
      array.add(createConsentEntry("IABTCF_gdprApplies", numberType));
      array.add(createConsentEntry("IABGPP_HDR_GppString", stringType));
      array.add(createConsentEntry("IABGPP_GppSID", stringType));
      array.add(createConsentEntry("gad_has_consent_for_cookies", numberType));
      array.add(createConsentEntry("IABConsent_ParsedPurposeConsents", stringType));
      array.add(createConsentEntry("personalized_ad_status", stringType));
      array.add(createConsentEntry("IABTCF_PolicyVersion", numberType));
      array.add(createConsentEntry("IABUSPrivacy_String", stringType));
      array.add(createConsentEntry("IABTCF_PurposeConsents", stringType));
      array.add(createConsentEntry("gad_rdp", numberType));
      array.add(createConsentEntry("IABConsent_SubjectToGDPR", stringType));
      array.add(createConsentEntry("IABTCF_TCString", stringType));
      array.add(createConsentEntry("IABConsent_ParsedVendorConsents", stringType));
      array.add(createConsentEntry("UMP_eids", stringType));
      String json = array.toString();
      json.getClass();
      return (String)this.a("gads:sp:json_string", json, do_.o);
   }
}
