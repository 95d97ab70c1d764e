/*
 * Two composables in the composer's lowered form. Each opens a restart group under a fixed key and
 * derives dirty bits from which arguments changed. It then either runs its body or skips to the
 * group end. Finally it gives the restart scope an update object holding its arguments, so the
 * call can be replayed on recomposition. drawShadow wraps its content in a timed block that uses a
 * remembered per-supplier function. shadowSpacer emits a spacer sized by shadowRadius.
 */
package unnamed;

public abstract class ComposeHelpers {

    /**
     * Works out to 50 / 2.4142137, about 20.71.
     */
    public static final float shadowRadius = 25.0F * 2.0F / 2.4142137F;

    public static final void drawShadow(TimeSupplier timeSupplier, UiModifier modifier, long value, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1776202187);
        int dirty = (impl.changed(timeSupplier) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16) | 128;
        if ((dirty & 147) != 146 || !impl.getSkipping()) {
            impl.startDefaults();
            int flags;
            // The passed value is kept only when bit 1 of changed is set and the defaults are
            // still valid; otherwise it is replaced by the fixed default constant.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flags = dirty & -897;
            }
            else {
                flags = dirty & -897;
                value = 9205357640488583168L;
            }
            impl.endDefaults();
            int supplierFlags = flags & 14;
            boolean supplierChanged = supplierFlags == 4;
            Object remembered = impl.rememberedValue();
            // The function is rebuilt when the supplier is flagged as changed, or when the slot is
            // still empty on first composition; otherwise the stored instance is reused.
            if (supplierChanged || remembered == ComposeValues.EMPTY) {
                remembered = new CapturingFunction(timeSupplier, 2);
                impl.updateRememberedValue(remembered);
            }
            UiModifier styled = ModifierOps.withFunction(modifier, (ImageFactory) remembered);
            Objects2.timedContent(timeSupplier, ComposeValues.DEFAULT, ComposableLambdas.restartable(-1653527038, new ShadowContent(value, styled), impl), impl, supplierFlags | 432);
        }
        else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures value after the defaulting step, so a replay reuses the resolved value.
            scope.updateBlock = new DrawShadowUpdate(timeSupplier, modifier, value, changed);
        }
    }

    public static final void shadowSpacer(UiModifier modifier, UiComposer composer, int changed, int defaults) {
        int dirty;
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(694251107);
        int defaultModifier = defaults & 1;
        // When bit 1 of defaults is set, the modifier is treated as defaulted: change tracking for
        // it is bypassed and EmptyModifier is substituted below.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        }
        else if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(modifier) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            if (defaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            OffsetHelper.spacer(impl, ModifierStyles.withStyle(androidx.compose.foundation.layout.c.g(modifier, shadowRadius), ShadowStyles.SPACER_STYLE));
        }
        else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShadowSpacerUpdate(modifier, changed, defaults);
        }
    }
}
