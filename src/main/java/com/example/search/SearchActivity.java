package com.example.search;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The search page: a search box over the recently used apps, which the launcher hands over
 * before the page opens. A tap on an app starts it.
 */
public class SearchActivity extends Activity {
    /** The recently used apps, newest first: label and component. */
    public static final ArrayList<String> recentLabels = new ArrayList<>();
    public static final ArrayList<ComponentName> recentComponents = new ArrayList<>();
    private static boolean sShowKeyboard;

    public EditText searchEdit;
    public ListView recentList;

    /**
     * How the next page opens: with the keyboard up or not. The second flag is not read: every
     * caller passes false, and nothing shows what it selects.
     */
    public static void setup(Context context, boolean showKeyboard, boolean flag) {
        sShowKeyboard = showKeyboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        searchEdit = new EditText(this);
        searchEdit.setSingleLine();
        content.addView(searchEdit);
        recentList = new ListView(this);
        recentList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, recentLabels));
        recentList.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(Intent.ACTION_MAIN).setComponent(recentComponents.get(position))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        content.addView(recentList);
        setContentView(content);
        if (sShowKeyboard && searchEdit.requestFocus()) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchEdit, 0);
        }
    }

    /** The page's views as the search dispatchers use them; built when the content is set. */
    public unnamed.SearchBinding binding;

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        android.view.View hot = new android.view.View(this);
        android.view.View result = new ListView(this);
        android.view.View topSites = new ListView(this);
        result.setVisibility(android.view.View.GONE);
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).addView(hot);
            ((LinearLayout) view).addView(result);
            ((LinearLayout) view).addView(topSites);
        }
        binding = new unnamed.SearchBinding(searchEdit, recentList, hot, result, topSites);
    }
}
