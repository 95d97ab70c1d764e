package com.jallevia.launcher.setting.pref;

import android.os.Bundle;
import android.widget.Toolbar;

import com.model.x.launcher.R;
import com.jallevia.launcher.Utilities;

import unnamed.ActionClickListener;

/** Base of the settings screens: a toolbar, whose back finishes the screen, above the preference list. */
public class BaseSettingActivity extends AppCompatPreferenceActivity {

	/** The launcher's style, which picks the screens: "launcher_model_ios" or "launcher_model_k". */
	protected String mModel;
	protected Toolbar mToolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mModel = Utilities.IS_IOS_LAUNCHER ? "launcher_model_ios" : "launcher_model_k";
		setContentView(R.layout.setting_activity);
		mToolbar = findViewById(R.id.setting_toolbar);
		mToolbar.setTitle(getTitle());
		mToolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
	}
}
