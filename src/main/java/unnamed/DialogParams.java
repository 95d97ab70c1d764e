package unnamed;

import android.view.LayoutInflater;

// The parts of an alert dialog's list: the inflater and the cursor columns of label and check.
public final class DialogParams {
    public LayoutInflater inflater;
    public String labelColumnName;
    public String checkedColumnName;
}
