// Stand-in for ads_mobile_sdk.j, the ads SDK's protobuf-lite list base; a tells whether the list may change.
package ads_mobile_sdk;

import java.util.AbstractList;

import unnamed.ProtoList;

public abstract class j extends AbstractList implements ProtoList {
    public boolean a = true;
}
