// Stand-in for ads_mobile_sdk.ek1, the ads SDK's protobuf-lite map-entry descriptor: key type, value type, default value.
package ads_mobile_sdk;

public final class ek1 {
    public ek1(tn3 keyType, tn3 valueType, Object defaultValue) {
    }
}
