/*
 * Builds the Prime screen in code as one vertical column holding a title, a price line and a Buy
 * control. All three are filled from PrimeManager's info, read once at creation. A Buy click opens
 * a confirmation dialog whose positive button hands the purchase helper to DialogClickListener,
 * and cancel only dismisses it.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.model.x.launcher.R;

import unnamed.BillingConnection;
import unnamed.DialogClickListener;
import unnamed.PrimeInfo;
import unnamed.PrimeManager;
import unnamed.PurchaseHelper;

/**
 * The Prime (paid) features screen, drawn edge to edge: its top bar clears the status bar and
 * cutout, its content the navigation bar (Launcher$18 mode 6). It shows the price and Buy, which
 * asks before buying the one-time Prime product through billing (DialogClickListener case 5).
 */
public class PrimeActivityShow extends Activity {
    /**
     * Set once in onCreate to the title, which is the first child added to the column.
     */
    private View mTopView;
    public TextView priceView;
    public TextView buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.prime_title);
        mTopView = title;
        content.addView(mTopView, new LinearLayout.LayoutParams(-1, -2));
        // Within this class the info is read only here, so the price text and the Buy control's
        // enabled state reflect it as of creation.
        PrimeInfo info = PrimeManager.getInstance(this).getPrimeInfo(this, true);
        priceView = new TextView(this);
        // Bought wins over price. TextUtils.isEmpty treats null like "", so with isPrime false and
        // price "" or null the line shows prime_price_unknown; otherwise it shows the price text
        // itself.
        priceView.setText(info.isPrime ? getString(R.string.prime_bought) : TextUtils.isEmpty(info.price) ? getString(R.string.prime_price_unknown) : info.price);
        content.addView(priceView);
        buyButton = new TextView(this);
        buyButton.setText(R.string.prime_buy);
        buyButton.setPadding(24, 24, 24, 24);
        // Once bought, the Buy control is disabled, so its dialog cannot be opened again from this
        // screen.
        buyButton.setEnabled(!info.isPrime);
        // One helper is made per onCreate and shared by every dialog opened from this screen's Buy
        // clicks.
        final PurchaseHelper purchaseHelper = new PurchaseHelper(this, new BillingConnection(null));
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is read from priceView at click time, so it shows whatever that view
                // holds then, not a copy taken in onCreate.
                new AlertDialog.Builder(PrimeActivityShow.this).setTitle(R.string.prime_title).setMessage(priceView.getText())
                        .setPositiveButton(R.string.prime_buy, new DialogClickListener(purchaseHelper, 5))
                        .setNegativeButton(android.R.string.cancel, null).show();
            }
        });
        content.addView(buyButton);
        // The listener is attached before setContentView, so it is already in place when insets
        // first reach the column.
        ViewCompat.setOnApplyWindowInsetsListener(content, new Launcher$18(this, 6));
        setContentView(content);
    }

    /**
     * Static accessor for the private title view, which has been set once onCreate has run.
     */
    static View getTopView(PrimeActivityShow activity) {
        return activity.mTopView;
    }
}
