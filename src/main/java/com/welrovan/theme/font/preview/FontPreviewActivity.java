package com.welrovan.theme.font.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.theme.font.model.FontEntry;

import unnamed.ClickDispatcher4;
import unnamed.FontPreviewViewModel;
import unnamed.MutableValue;
import unnamed.ResultFailure;
import unnamed.ResultValue;

/** Preview of one font, its name shown in it, with an apply button; closes once the font is applied. */
public class FontPreviewActivity extends Activity {
    /** The font to show in the next preview opened. */
    public static FontEntry sPendingEntry;
    public Button applyButton;
    public FontPreviewViewModel viewModel;

    public static void start(Context context, FontEntry entry) {
        sPendingEntry = entry;
        Intent intent = new Intent(context, FontPreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sPendingEntry == null) {
            finish();
            return;
        }
        viewModel = new FontPreviewViewModel();
        viewModel.entry = sPendingEntry;
        // The font's name, drawn in the font, above the apply button.
        TextView name = new TextView(this);
        name.setText(sPendingEntry.name);
        name.setTypeface(Typeface.createFromFile(sPendingEntry.path));
        applyButton = new Button(this);
        applyButton.setText(android.R.string.ok);
        applyButton.setOnClickListener(new ClickDispatcher4(this, 9));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(name);
        root.addView(applyButton);
        setContentView(root);
        // A failed apply lets the user try again; a good one closes the preview.
        viewModel.applyResult.observer = new MutableValue.Observer<ResultValue>() {
            @Override
            public void onChanged(ResultValue result) {
                if (result.isFailure()) {
                    Toast.makeText(FontPreviewActivity.this, String.valueOf(((ResultFailure) result.value).exception.getMessage()), Toast.LENGTH_SHORT).show();
                    applyButton.setEnabled(true);
                } else {
                    finish();
                }
            }
        };
    }
}
