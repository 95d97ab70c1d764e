// Stand-in for AppCompat's AppCompatEditText: an EditText whose input connection passes content a
// keyboard commits (images) on to the view as received content.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import unnamed.BinderHolder;
import unnamed.TypedDelegate;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // This wraps every connection and puts no MIME types in outAttrs, while AppCompat wraps
        // only when the view declares content types it can receive.
        BinderHolder listener = new BinderHolder(this, 0);
        return new InputConnectionWrapper(connection, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                return listener.commitContent(new TypedDelegate(info.getContentUri(), info.getDescription(), info.getLinkUri()), flags, opts);
            }
        };
    }
}
