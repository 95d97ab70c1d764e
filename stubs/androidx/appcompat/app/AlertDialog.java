// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat, not served): a platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import unnamed.DialogHandle;

public class AlertDialog extends android.app.AlertDialog implements DialogHandle {

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Collects the dialog's parts; create() puts them on a new dialog. */
    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private int mViewLayout;
        private final CharSequence[] mButtonText = new CharSequence[2];
        private final DialogInterface.OnClickListener[] mButtonListener = new DialogInterface.OnClickListener[2];
        private DialogInterface.OnDismissListener mOnDismissListener;
        private View mView;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        public Builder setTitle(int titleId) {
            mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            mMessage = mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setView(int layoutResId) {
            mViewLayout = layoutResId;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mButtonText[0] = mContext.getText(textId);
            mButtonListener[0] = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mButtonText[1] = mContext.getText(textId);
            mButtonListener[1] = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonText[0] = text;
            mButtonListener[0] = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonText[1] = text;
            mButtonListener[1] = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }


        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mTheme);
            dialog.setTitle(mTitle);
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            // A set view wins over a layout whatever the call order, while AppCompat's builder
            // keeps only the one set last, since each setView clears the other.
            if (mView != null) {
                dialog.setView(mView);
            } else if (mViewLayout != 0) {
                dialog.setView(LayoutInflater.from(mContext).inflate(mViewLayout, null));
            } else if (mItems != null) {
                dialog.setView(singleChoiceList(dialog));
            }
            // A button without a listener only dismisses the dialog.
            if (mButtonText[0] != null) {
                dialog.setButton(BUTTON_POSITIVE, mButtonText[0], mButtonListener[0]);
            }
            if (mButtonText[1] != null) {
                dialog.setButton(BUTTON_NEGATIVE, mButtonText[1], mButtonListener[1]);
            }
            dialog.setOnDismissListener(mOnDismissListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private CharSequence[] mItems;
        private int mCheckedItem;
        private DialogInterface.OnClickListener mItemsListener;

        /** A list of items with one checked; a tap checks the item and tells the listener its index. */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            mItems = items;
            mCheckedItem = checkedItem;
            mItemsListener = listener;
            return this;
        }

        private ListView singleChoiceList(AlertDialog dialog) {
            ListView list = new ListView(mContext);
            list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, mItems));
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setItemChecked(mCheckedItem, true);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mItemsListener != null) {
                        mItemsListener.onClick(dialog, position);
                    }
                }
            });
            return list;
        }
    }
}
