// Stand-in for ads_mobile_sdk.do_, the ads SDK's reader of server-set flags: no flag comes from a server here, so each reads its default.
package ads_mobile_sdk;

import unnamed.SharedConstants;

public abstract class do_ {
    // The flag type of string flags.
    public static final Class<String> o = String.class;

    protected do_(SharedConstants constants) {
    }

    public final Object a(String name, Object defaultValue, Class type) {
        return type.cast(defaultValue);
    }
}
