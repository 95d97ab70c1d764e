/*
 * Builds or returns one object for the kind set at construction, switching on kind on each get
 * call. Some kinds return a new object every call: suppliers, SDK classes, an empty JsonObject and
 * a random UUID string. Others return fixed values: the build fingerprint, the Integer 1, the
 * shared tf3.a or 300000000. Kind 11 builds an ImmutableSet of h23 entries, each pairing two
 * encoded strings with a list of parameter types. Kinds outside 0 to 21 fall through to a new xx1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;

import java.util.UUID;

public final class ObjectFactory implements Provider2 {
    public final int kind;

    public ObjectFactory(int i) {
        kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String s = Build.FINGERPRINT;
                // The fingerprint is checked to be non-null before it is handed out.
                Checks2.checkNotNull(s);
                return s;
            case 1:
                return new Supplier1();
            case 2:
                return new ads_mobile_sdk.oj3();
            case 3:
                // A fresh random UUID string is made on every call, so two calls for kind 3
                // differ.
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                return uuid;
            case 4:
                // The value is boxed as Integer 1; kind 15 returns the same value.
                return 1;
            case 5:
                return new ads_mobile_sdk.al3();
            case 6:
                return new Supplier6();
            case 7:
                return new ads_mobile_sdk.bn1();
            case 8:
                return new ads_mobile_sdk.dh0();
            case 9:
                return new ads_mobile_sdk.a9();
            case 10:
                return new Supplier10();
            case 11:
                // Fourteen entries are built again on every call; their Class arrays range from no
                // parameters to three.
                ImmutableSet set = ImmutableSet.of(
                        new ads_mobile_sdk.h23("4cXuGIr2pjo9BMPpi7YRH8bCx0DZXYKafERIq8GQ1daKXpLqCnzz6j6+gP8SN1by", "3spmSrdzqb7pG3VXnTXOw1qP1aq2EUAlu01Q0PXO00M=", new Class[]{Context.class}),
                        new ads_mobile_sdk.h23("E4r/iNfIPL5Cigrcz1Ndlb27eYC4SZUeKKebXEqZtQBl5w+RAr9aOLN+WAinoxZx", "VIOG30MSyrZGRExKyq80IM0B3S34nVZZGq2eriOw7zA=", new Class[0]),
                        new ads_mobile_sdk.h23("+/d7gIvbguagmLkey/0il+BSVtw01dUkvQ7hE+VVtNobETkQZKm96h10rOo7+pys", "XaIU/OdVjAIW9PtvYtqiCUBtB8OlYoD0ROoq1PHrcDY=", new Class[]{NetworkCapabilities.class, Long.class, Long.class}),
                        new ads_mobile_sdk.h23("fvghngrBhC/JZomnAMWYvVkNzPW5NMDjG/fxVd8cC3lbPnV63JlYEcIz2mWUw2G7", "nwNevQAjPFBH0MPQBBdtY4b+PcSJrQYSDTGLZ3VQOkE=", new Class[]{String.class}),
                        new ads_mobile_sdk.h23("C9IP1Fnc/yoCrTFxX5A/roQ9YJQknV6lnQTOxShZCZRHMD1LwH643iQ2bnv59AiK", "amT9NAJwZJH4jd0Ek82bgmOuZiKqCX2oAL3qzRVrgJA=", new Class[]{View.class, Activity.class}),
                        new ads_mobile_sdk.h23("Xx+dJNYX/dbcPfb2UAWZYjOBDNUUQFy+NbxbfJA+CMql0XQWtnrMMMH07ywNeRA7", "GlOqfWAOyD8b1P+JC74Q3eye5oYKLFfiCocRBKZni5M=", new Class[]{DisplayMetrics.class, View.class}),
                        new ads_mobile_sdk.h23("vEidulcEb6NsBZ+KfcRhjo0yNBMuJiUDVW7iCiJOZez3qMp2uCY02GdL8xB4q08Q", "fO2MdBCgpNxqULZr3dr/2k43Sa8oWxSdRk4lg2lNJdg=", new Class[]{Long[].class, Integer.class}),
                        new ads_mobile_sdk.h23("PMOICj0dNnqQcMEqiY2iWHt1FPzvIGNCxd1vszUX+PN18Ep3G0z/1EwNvJm5PC8w", "UfiQQwujA1eDhBYDkP/sTswdvS8DfgxR95noI1XOkKo=", new Class[0]),
                        new ads_mobile_sdk.h23("X8pDVhOfWHPgq/s+CdpactS16gi0nlxjX/L2YE1hHPrzUR+G4r0YRmElGf6Ahvlf", "VHy5czUXH67eV4LLU7Q+3vmFwIt/RWddOsc01MEQyK8=", new Class[]{Context.class, Integer.class}),
                        new ads_mobile_sdk.h23("cteT+rqNEwg3HyEmxRVPAOVwicDmuNB5UDoEjQ3vdK0FXnD9CgDvRth4Xntj4oEj", "XugZpUzCAWwf9yXHQiVTJxyJBX30AzKknq/SgbbnSIw=", new Class[]{Integer.class, Context.class, Boolean.class}),
                        new ads_mobile_sdk.h23("jsfk9HMo0yedmjDTHD+hMwyGQaMki63ygSYX4jIH/yP6uBy2aQXqKMiKD8vwGhLp", "A4ZQEmgufpl2gsu77BxngtX9fHNo5+TS7VHtkXbidxY=", new Class[]{Context.class}),
                        new ads_mobile_sdk.h23("8YQJC7VQmHxD7/GZ9k2gRV2VQIfdqQADGHzJT60d+8bYK16p+udHBIwFU8hSvW/e", "on9QsfrKuyWXki38EEwustvkSoK9JjNPx4HvoQn3V+c=", new Class[]{Context.class}),
                        new ads_mobile_sdk.h23("Cw5RXZSMI26nw/30vHkKZXhCVSbeu7r1v/PP3NXFsYfYjaZrqhQGj6OxdejSlrC9", "2sii5amj0RPRjj8JmAv2EuC/gfERRRXkZLJ91BUqhqM=", new Class[]{MotionEvent.class, DisplayMetrics.class}),
                        new ads_mobile_sdk.h23("AK6ST2KxyBSP1PBiUGTwuvJe3J+f290byaKYwMmvvNt+SHBWDHg0rP+RYwCf3lGo", "+oUaclTOUDANSF48EqXQ7RccmwakuvNdSgDlm2HE/oQ=", new Class[]{MotionEvent.class, DisplayMetrics.class}));
                Checks2.checkNotNull(set);
                return set;
            case 12:
                return new Supplier12();
            case 13:
                // Returns the shared static instance rather than building a new one.
                return ads_mobile_sdk.tf3.a;
            case 14:
                return new Supplier14();
            case 15:
                return 1;
            case 16:
                return new Supplier16();
            case 17:
                return new ads_mobile_sdk.qq2();
            case 18:
                return new JsonObject();
            case 19:
                return new ads_mobile_sdk.sn2();
            case 20:
                return new ads_mobile_sdk.t3();
            case 21:
                ads_mobile_sdk.fq value = ads_mobile_sdk.eq.a;
                // The value is returned boxed as Integer 300000000.
                return 300000000;
            default:
                // Any kind not matched above, including negative ones, gets a new xx1.
                return new ads_mobile_sdk.xx1();
        }
    }
}
