package com.example.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.view.RippleView;
import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.LauncherModel;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher4;
import unnamed.DelayedTask;
import unnamed.ObjectPair;
import unnamed.SearchBinding;
import unnamed.SearchTask;
import unnamed.SiteListAdapter;
import unnamed.TaskRunnable3;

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
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Typing shows the apps found; the keyboard's search searches the web for the text.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showResults(s.toString());
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, v.getText().toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        });
        content.addView(searchEdit);
        recentList = new ListView(this);
        recentList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, recentLabels));
        recentList.setOnItemClickListener(starter(recentComponents));
        content.addView(recentList);
        setContentView(content);
        // The keyboard comes up once the box is laid out (TaskRunnable3 20).
        if (sShowKeyboard && searchEdit.requestFocus()) {
            searchEdit.post(new TaskRunnable3(searchEdit, 20));
        }
    }

    /** The page's views as the search dispatchers use them; built when the content is set. */
    public SearchBinding binding;
    /** Opens the card manager. */
    public TextView cardsButton;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        LinearLayout hot = new LinearLayout(this);
        LinearLayout hotWordLayout = new LinearLayout(this);
        hot.addView(hotWordLayout);
        ListView result = new ListView(this);
        result.setAdapter(new ArrayAdapter<String>(this, 0, resultLabels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A found app's row spreads a ripple where it is touched.
                RippleView row = new RippleView(SearchActivity.this, null);
                TextView label = new TextView(SearchActivity.this);
                label.setText(getItem(position));
                label.setPadding(32, 24, 32, 24);
                row.addView(label);
                return row;
            }
        });
        result.setOnItemClickListener(starter(resultComponents));
        RecyclerView topSites = new RecyclerView(this);
        topSites.setLayoutManager(new LinearLayoutManager(this));
        topSites.setAdapter(topSitesAdapter);
        result.setVisibility(View.GONE);
        if (view instanceof LinearLayout) {
            cardsButton = new TextView(this);
            cardsButton.setText(R.string.search_cards);
            cardsButton.setOnClickListener(new ClickDispatcher4(this, 20));
            ((LinearLayout) view).addView(cardsButton);
            clearButton = new TextView(this);
            clearButton.setText(R.string.search_clear);
            clearButton.setOnClickListener(new ActionClickListener(this, 21));
            ((LinearLayout) view).addView(clearButton);
            ((LinearLayout) view).addView(hot);
            ((LinearLayout) view).addView(result);
            ((LinearLayout) view).addView(topSites);
        }
        binding = new SearchBinding(searchEdit, recentList, hot, result, topSites, hotWordLayout);
        // The hot words and top sites come from the downloaded HotWord.txt and TopSites.txt.
        hotWordLayout.post(new DelayedTask(new ObjectPair(this, this), 9));
        new SearchTask(this).load();
    }

    /** The form of a query that is a web address. */
    public static final Pattern QUERY_PATTERN = Patterns.WEB_URL;
    /** The cards the page shows, by the card manager's names. */
    public ArrayList<String> cardList = new ArrayList<>(Arrays.asList(CardManager.CARD_NAMES));
    public List<String> topSites = new ArrayList<>();
    public final SiteListAdapter topSitesAdapter = new SiteListAdapter();
    public List<String> hotWords = new ArrayList<>();

    /** One row of hot words; a tap puts the word in the search box. */
    public void showHotWords() {
        LinearLayout row = binding.hotWordLayout;
        row.removeAllViews();
        for (String word : hotWords) {
            TextView chip = new TextView(this);
            chip.setText(word);
            chip.setPadding(16, 8, 16, 8);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEdit.setText(word);
                }
            });
            row.addView(chip);
        }
    }

    // The card manager (request 1) returns the cards to show; the others are hidden.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            cardList = data.getStringArrayListExtra("list");
            View[] cards = {binding.historyLayout, binding.hotLayout, binding.topSitesList};
            for (int i = 0; i < cards.length; i++) {
                cards[i].setVisibility(cardList.contains(CardManager.CARD_NAMES[i]) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** The installed apps whose names hold the text: labels and components. */
    public final ArrayList<String> resultLabels = new ArrayList<>();
    public final ArrayList<ComponentName> resultComponents = new ArrayList<>();
    /** Empties the search box and shows the history and hot words again. */
    public TextView clearButton;

    /** With text, the apps found show in place of the history and hot words; without, those show again. */
    void showResults(String text) {
        boolean searching = !text.isEmpty();
        binding.resultLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.historyLayout.setVisibility(!searching && cardList.contains(CardManager.CARD_NAMES[0]) ? View.VISIBLE : View.GONE);
        binding.hotLayout.setVisibility(!searching && cardList.contains(CardManager.CARD_NAMES[1]) ? View.VISIBLE : View.GONE);
        binding.topSitesList.setVisibility(!searching && cardList.contains(CardManager.CARD_NAMES[2]) && !topSites.isEmpty() ? View.VISIBLE : View.GONE);
        resultLabels.clear();
        resultComponents.clear();
        for (AppInfo app : LauncherModel.loadAllApps(this)) {
            if (searching && StringsKt.contains(app.title.toString(), text, true)) {
                resultLabels.add(app.title.toString());
                resultComponents.add(app.componentName);
            }
        }
        ((ArrayAdapter<?>) ((ListView) binding.resultLayout).getAdapter()).notifyDataSetChanged();
    }

    /** Starts the app of the tapped row, whose component stands at the row's place. */
    private AdapterView.OnItemClickListener starter(final ArrayList<ComponentName> components) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Intent.ACTION_MAIN).setComponent(components.get(position))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    /** Opens the search page, with the keyboard up or not. */
    public static void start(Context context, boolean showKeyboard, boolean flag) {
        setup(context, showKeyboard, flag);
        context.startActivity(new Intent(context, SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
