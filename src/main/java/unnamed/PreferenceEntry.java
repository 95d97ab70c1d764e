/*
 * Preference node whose writeTo hands its current preferenceValue to the receiver under the
 * HAS_REQUESTED_CONSESNT key; the constructor forwards all six arguments unchanged to
 * BasePreferenceNode.
 */
package unnamed;

public final class PreferenceEntry extends BasePreferenceNode {

    /**
     * The constructor does not set this, so it stays null until assigned, and writeTo passes
     * whatever it holds.
     */
    public PreferenceValue preferenceValue;

    @Override
    public final void writeTo(PropertyReceiver writer) {
        PreferenceValue prefValue = this.preferenceValue;
        PropertyRef[] pk = KeySetField.KEYS;
        PropertyKey key = PropertyKeys.HAS_REQUESTED_CONSESNT;
        PropertyRef property = KeySetField.KEYS[22];
        writer.set(key, prefValue);
    }

    public PreferenceEntry(final PurposeSource purpose, final FlagIndicator flag, final boolean value, final String s, final ValueKind kClass, final Action0 value2) {
        super(purpose, flag, value, s, kClass, value2);
    }
}
