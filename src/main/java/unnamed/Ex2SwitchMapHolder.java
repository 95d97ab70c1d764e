/*
 * Builds, once at class load, an int table sized by the ex2 enum's value count.
 */
package unnamed;

public abstract class Ex2SwitchMapHolder {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$ads_mobile_sdk$ex2;

    static {
        // Only slots 1 and 2 are filled; every other slot stays 0.
        int[] switchMap = new int[ads_mobile_sdk.ex2.values().length];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ads_mobile_sdk$ex2 = switchMap;
    }
}
