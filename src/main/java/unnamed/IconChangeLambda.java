/*
 * One ValueRequest class holds three composable bodies for ChangeIconSelectActivity, and the index
 * given at construction selects which one runs. invoke receives a composer and an Integer of
 * changed flags. Indices 0 and 1 forward both arguments to static activity methods; any other
 * index draws the icon pack title as text.
 */
package unnamed;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.model.x.launcher.R;
import kotlin.Unit;

public final class IconChangeLambda implements ValueRequest {
    public final int index;
    public final ChangeIconSelectActivity activity;

    public IconChangeLambda(ChangeIconSelectActivity changeIconSelectActivity, int index) {
        this.index = index;
        this.activity = changeIconSelectActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                return ChangeIconSelectActivity.iconListContent(this.activity, (ComposeScope) composerArg, (Integer) changedArg);
            case 1:
                return ChangeIconSelectActivity.iconListSection(this.activity, (ComposeScope) composerArg, (Integer) changedArg);
            default:
                ComposeScope composeScope = (ComposeScope) composerArg;
                ComposeScopeImpl composeScope2;
                // When the low two bits of the flags equal 2 and the composer reports that it is
                // skipping, the whole group is skipped. The ComposeScopeImpl cast in this test
                // runs only after the bit test passes.
                if ((((Integer) changedArg).intValue() & 3) == 2 && (composeScope2 = (ComposeScopeImpl) composeScope).getSkipping()) {
                    composeScope2.skipToGroupEnd();
                } else {
                    ComposeScopeImpl composeScope3 = (ComposeScopeImpl) composeScope;
                    composeScope3.startReplaceableGroup(269945572);
                    String iconPackTitle = this.activity.getIconPackTitle();
                    // An empty title from the activity falls back to the pref_icon_theme_title
                    // string resource.
                    if (iconPackTitle.length() == 0) {
                        iconPackTitle = AppUtils.stringResource(R.string.pref_icon_theme_title, composeScope3);
                    }
                    composeScope3.endReplaceableGroup(false);
                    // The text color is the LOCAL_CONTENT_COLOR value consumed from the composer.
                    TextComposables.Text(iconPackTitle, null, ((ContentColorHolder) composeScope3.consume(LocalsHolder.LOCAL_CONTENT_COLOR)).color, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composeScope3, 0, 3072, 122874);
                }
                return Unit.INSTANCE;
        }
    }
}
