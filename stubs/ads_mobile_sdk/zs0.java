// Stand-in for ads_mobile_sdk.zs0, the ads SDK's protobuf-lite GeneratedMessageLite: a message a builder copies before changing it.
package ads_mobile_sdk;

public abstract class zs0 implements Cloneable {
    final zs0 copy() {
        try {
            return (zs0) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
