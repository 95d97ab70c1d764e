// Stand-in for ads_mobile_sdk.tn3, the ads SDK's protobuf-lite wire field types (those the map-entry descriptors use).
package ads_mobile_sdk;

public enum tn3 {
    STRING, MESSAGE
}
