/*
 * On click, reads the stored checkbox's current state and passes it to Launcher.tidyIcons, so the
 * value used is whatever the box shows at that moment.
 */
package com.jallevia.launcher;

import android.view.View;
import android.widget.CheckBox;

final class Launcher$24 implements View.OnClickListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    public Launcher$24(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.tidyIconWithRarely = checkBox;
    }

    @Override
    public final void onClick(View view) {
        boolean checked = this.tidyIconWithRarely.isChecked();
        Launcher.tidyIcons(this.launcher, checked);
    }
}
