// Stand-in for ads_mobile_sdk.eu0, an ads SDK protobuf-lite message with one repeated field.
package ads_mobile_sdk;

import unnamed.ProtoList;

public final class eu0 extends zs0 {
    private ProtoList c = xj1.EMPTY;

    public static ProtoList p(eu0 message) {
        return message.c;
    }

    public static void F(eu0 message, ProtoList list) {
        message.c = list;
    }
}
