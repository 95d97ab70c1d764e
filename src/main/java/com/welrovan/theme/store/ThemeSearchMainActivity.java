/*
 * Builds a search screen over the stored config's themes, which are read once in onCreate. The
 * screen has a bar with the text box, a list of every distinct tag and category as hot words, and
 * a hidden result list. Each text change runs afterTextChanged, which matches the trimmed,
 * lower-cased query against each theme's name and tags, refills searchResults and swaps the hot
 * words for the results. A tapped hot word is written into the box, which starts the same search.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher4;
import unnamed.ThemeListAdapter;

/**
 * Theme search: a search box with back and clear buttons, the store's hot words while it is empty,
 * else the store's themes whose name or tags hold the text.
 */
public class ThemeSearchMainActivity extends Activity implements TextWatcher, View.OnClickListener {
    public static final int CLASS_INIT = 0;
    /**
     * Set at the end of onCreate; afterTextChanged and onClick reach the box, the clear button,
     * the hot words and the results through it.
     */
    public Binding binding;
    /** Search mode of the screen last opened (0 themes). */
    public static int sSearchMode;
    public static int searchState;
    /** Themes found for the current query. */
    public final ArrayList searchResults = new ArrayList();
    public ThemeListAdapter adapter;
    /** The stored config's themes, read once for the hot words and every search. */
    private ArrayList<JSONObject> themes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        ImageView backButton = new ImageView(this);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(new ClickDispatcher4(this, 24));
        EditText searchEdit = new EditText(this);
        ImageView clearButton = new ImageView(this);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Hidden at the start to match the empty box; afterTextChanged shows it once the query is
        // not blank.
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(new ActionClickListener(this, 29));
        bar.addView(backButton);
        // Zero width with weight 1 lets the box take the room the two buttons leave in the bar.
        bar.addView(searchEdit, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(clearButton);
        LinearLayout hotLayout = new LinearLayout(this);
        hotLayout.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> hotWords = new ArrayList<>();
        themes = ThemeConfigService.themes();
        for (JSONObject theme : themes) {
            for (String tag : tags(theme)) {
                // Keeps each tag once, in first-seen order: themes tagged [dark, neon] and [neon]
                // give the hot words dark, neon.
                if (!hotWords.contains(tag)) {
                    hotWords.add(tag);
                    TextView word = new TextView(this);
                    word.setText(tag);
                    word.setOnClickListener(this);
                    hotLayout.addView(word);
                }
            }
        }
        RecyclerView resultView = new RecyclerView(this);
        adapter = new ThemeListAdapter(this);
        resultView.setLayoutManager(adapter.layoutManager);
        resultView.setAdapter(adapter);
        // Shown only while the trimmed query is not empty.
        resultView.setVisibility(View.GONE);
        root.addView(bar);
        root.addView(hotLayout);
        root.addView(resultView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        binding = new Binding(searchEdit, clearButton, hotLayout, resultView);
        // Added last, after binding and adapter exist, because afterTextChanged uses both.
        searchEdit.addTextChangedListener(this);
    }

    /** A theme's tags and categories. */
    private static ArrayList<String> tags(JSONObject theme) {
        ArrayList<String> tags = new ArrayList<>();
        // tag_category comes before category_name; a missing key adds nothing, and repeats within
        // one theme are kept.
        for (String key : new String[] {"tag_category", "category_name"}) {
            JSONArray array = theme.optJSONArray(key);
            for (int i = 0; array != null && i < array.length(); i++) {
                tags.add(array.optString(i));
            }
        }
        return tags;
    }

    /** A hot word is searched. */
    @Override
    public void onClick(View word) {
        // Setting the text fires the text watcher, so this runs the search for the tapped word.
        binding.searchEdit.setText(((TextView) word).getText());
    }

    /** Each change of the text searches again; an empty box shows the hot words instead. */
    @Override
    public void afterTextChanged(Editable text) {
        // Locale.ROOT keeps lower-casing the same whatever the device language; a query of only
        // spaces becomes empty.
        String query = text.toString().trim().toLowerCase(Locale.ROOT);
        searchResults.clear();
        for (JSONObject theme : themes) {
            // Name and tags are joined with line breaks, so a query matches within one of them:
            // for name Neon and tag Blue the text is neon, a line break, then blue, and "on b"
            // finds nothing.
            String words = theme.optString("theme_name") + "\n" + String.join("\n", tags(theme));
            // An empty query matches nothing, which leaves the results cleared.
            if (!query.isEmpty() && words.toLowerCase(Locale.ROOT).contains(query)) {
                searchResults.add(ThemeConfigService.toItem(theme));
            }
        }
        binding.clearButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        binding.hotLayout.setVisibility(query.isEmpty() ? View.VISIBLE : View.GONE);
        binding.resultView.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        // Redraws the result list after searchResults was refilled.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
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
