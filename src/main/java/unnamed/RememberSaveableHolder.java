/*
 * Runs saveable content for a key inside a reusable composer group. Each key gets one
 * SaveableEntry, created on first composition and remembered by the composer, and its registry is
 * provided to the content through LOCAL_REGISTRY. A disposable effect built from this holder, the
 * key and the entry follows the content. values is the storage passed in, while entries maps keys
 * to live entries; unregister consults entries before touching values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class RememberSaveableHolder implements StateHolder {
    public static final ChannelSender SAVEABLE_SAVER;
    public StateRegistry registry;
    public final Map values;
    public final LinkedHashMap entries;

    static {
        SaverLambdas save = SaverLambdas.SAVE;
        RestorerLambdas restore = RestorerLambdas.RESTORE;
        SAVEABLE_SAVER = new ChannelSender(save, restore);
    }

    public RememberSaveableHolder(Map values) {
        this.values = values;
        this.entries = new LinkedHashMap();
    }

    @Override
    public final void saveableContent(Object key, ContentLambda content, ComposerContract composer, int flags) {
        int dirty;
        SlotComposer slotComposer = (SlotComposer) composer;
        slotComposer.startRestartGroup(-1198538093);
        if ((flags & 6) == 0) {
            // Each argument gets a change state: key 4 or 2, content 32 or 16, this 256 or 128,
            // the larger value when changed. States already set in flags by the caller are kept.
            dirty = flags | (slotComposer.changed(key) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= slotComposer.changed(content) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= slotComposer.changed(this) ? 256 : 128;
        }
        // 147 keeps bits 1, 2, 16 and 128. Flags 0 with nothing changed give 2|16|128 = 146, so
        // the body is skipped; a changed key gives 148, which masks to 144 and forces
        // recomposition.
        if ((dirty & 147) == 146 && slotComposer.getSkipping()) {
            slotComposer.skipToGroupEnd();
        } else {
            slotComposer.startReusableGroup(key);
            Object remembered = slotComposer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (remembered == empty) {
                StateRegistry stateRegistry = this.registry;
                // A null registry accepts any key; otherwise a key the registry cannot save throws
                // before an entry is created.
                if (stateRegistry != null ? !stateRegistry.canBeSaved(key) : false) {
                    Checks.throwIllegalArgument("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                remembered = new SaveableEntry(this, key);
                slotComposer.updateRememberedValue(remembered);
            }
            SaveableEntry entry = (SaveableEntry) remembered;
            LocalProviders.provide(RegistryLocals.LOCAL_REGISTRY.provides(entry.registry), content, slotComposer, (dirty & 112) | 8);
            boolean changedAny = slotComposer.changed(this) | slotComposer.changed(key) | slotComposer.changed(entry);
            Object effect = slotComposer.rememberedValue();
            // The effect is rebuilt on first composition or when this, key or entry changed.
            if (changedAny || effect == empty) {
                effect = new EffectLambda(this, 7, key, entry);
                slotComposer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(Unit.INSTANCE, (ImageFactory) effect, slotComposer);
            // Leaves reuse mode once the reusable group is closed.
            if (slotComposer.reusing && slotComposer.reader.parent == slotComposer.reusingGroup) {
                slotComposer.reusingGroup = -1;
                slotComposer.reusing = false;
            }
            slotComposer.end(false);
        }
        RestartScope scope = slotComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, key, content, flags, 4);
        }
    }

    @Override
    public final void unregister(Object key) {
        SaveableEntry entry = (SaveableEntry) this.entries.get(key);
        if (entry != null) {
            // A live entry is kept but flagged not to save, and its value in values is left in
            // place.
            entry.shouldSave = false;
        } else {
            this.values.remove(key);
        }
    }
}
