/*
 * Appends all elements of a caller's list to the list held by the wrapped message. When that
 * list's flag is false, the message first gets a replacement list built from twice its c value.
 */
package unnamed;

import java.util.ArrayList;

import ads_mobile_sdk.eu0;
import ads_mobile_sdk.j;
import ads_mobile_sdk.xj1;
import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

public final class ResultCollector extends xs0
{

    public ResultCollector(zs0 instance)
    {
        super(instance);
    }

    public final void collectItems(ArrayList arraylist)
    {
        b();
        eu0 message = (eu0) this.b;
        ProtoList list = eu0.p(message);
        // grow the list to twice its size when it is not writable yet
        if(!((j) list).a)
        {
            xj1 growable = (xj1) list;
            eu0.F(message, growable.a(growable.c * 2));
        }
        CollectionHelper.addAll(arraylist, eu0.p(message));
    }
}
