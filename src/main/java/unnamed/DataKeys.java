/*
 * Holds one shared key: "Data" passed through Strings.prefixed.
 */
package unnamed;

public abstract class DataKeys {

    final public static String DATA_KEY = Strings.prefixed("Data");
}
