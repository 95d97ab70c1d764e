package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/** Theme search: a search box with a clear button, and hot words shown while it is empty. */
public class ThemeSearchMainActivity extends Activity {
    public static final int CLASS_INIT = 0;
    public Binding binding;
    /** Search mode of the screen last opened (0 themes). */
    public static int sSearchMode;
    public static int searchState;
    /** Themes found for the current query. */
    public final java.util.ArrayList searchResults = new java.util.ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchEdit = new EditText(this);
        ImageView clearButton = new ImageView(this);
        ListView hotLayout = new ListView(this);
        ListView resultView = new ListView(this);
        resultView.setVisibility(View.GONE);
        root.addView(searchEdit);
        root.addView(clearButton);
        root.addView(hotLayout);
        root.addView(resultView);
        setContentView(root);
        binding = new Binding(searchEdit, clearButton, hotLayout, resultView);
    }

    public final Binding getBinding() {
        return binding;
    }

    /** The screen's views. */
    public static final class Binding {
        public final EditText searchEdit;
        public final View clearButton;
        public final View hotLayout;
        public final View resultView;

        public Binding(EditText searchEdit, View clearButton, View hotLayout, View resultView) {
            this.searchEdit = searchEdit;
            this.clearButton = clearButton;
            this.hotLayout = hotLayout;
            this.resultView = resultView;
        }
    }
}
