package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** The view's content-capture session (API 29): ids of its virtual nodes and their text changes. */
public final class CaptureSession {
    public final ContentCaptureSession session;
    public final AutofillId hostId;

    public CaptureSession(ContentCaptureSession session, AutofillId hostId) {
        this.session = session;
        this.hostId = hostId;
    }

    public AutofillId newAutofillId(int virtualId) {
        return session.newAutofillId(hostId, virtualId);
    }

    public void notifyTextChanged(AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    public void notifyViewsDisappeared(long[] virtualIds) {
        session.notifyViewsDisappeared(hostId, virtualIds);
    }

    /** A virtual node came into view, with its text. */
    public void notifyViewAppeared(int virtualId, String text) {
        ViewStructure structure = session.newVirtualViewStructure(hostId, virtualId);
        structure.setText(text);
        session.notifyViewAppeared(structure);
    }
}
