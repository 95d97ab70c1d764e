// Stand-in for ads_mobile_sdk.ek1, the ads SDK's protobuf-lite map-entry descriptor: key type, value type, default value.
package ads_mobile_sdk;

public final class ek1 {
    public final tn3 a;
    public final tn3 b;
    public final Object c;

    public ek1(tn3 keyType, tn3 valueType, Object defaultValue) {
        a = keyType;
        b = valueType;
        c = defaultValue;
    }
}
