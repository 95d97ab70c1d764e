package com.example.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.CardItem;
import unnamed.TypedRecyclerAdapter;

/**
 * The search page's card manager: every card with a toggle that shows or hides it. The page's
 * shown cards come in as "list" and go back the same way when the screen closes.
 */
public class CardManager extends Activity {
    /** The search page's cards, in page order. */
    public static final String[] CARD_NAMES = {"History", "Hot words", "Top sites"};
    public final ArrayList<CardItem> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> shown = getIntent().getStringArrayListExtra("list");
        for (String name : CARD_NAMES) {
            cards.add(new CardItem(name, shown == null || shown.contains(name)));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TypedRecyclerAdapter(this, 0));
        setContentView(list);
    }

    @Override
    public void finish() {
        ArrayList<String> shown = new ArrayList<>();
        for (CardItem card : cards) {
            if (card.shown) {
                shown.add(card.name);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", shown));
        super.finish();
    }
}
