/*
 * Holds an entries map that iterates in insertion order; it starts empty and the field cannot be
 * reassigned.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMapHolder extends BaseHolder {
  public final LinkedHashMap entries;

  public LinkedHashMapHolder() {
    this.entries = new LinkedHashMap();
  }
}
