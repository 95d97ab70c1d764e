package unnamed;

/** Told when a setting value is picked; returns whether it was handled. */
public interface ValueSelectListener {
    boolean setSettingValue(String value);
}
