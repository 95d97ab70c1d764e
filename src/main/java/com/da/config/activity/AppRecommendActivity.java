package com.da.config.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import unnamed.RecommendItem;

/** Shows one recommended app with a button to its store page. */
public class AppRecommendActivity extends Activity {
    public RecommendItem recommendItem;
    public PackageInfo recommendApp = new PackageInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recommendApp.packageName = getIntent().getStringExtra("package_name");
    }
}
