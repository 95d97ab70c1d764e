/*
 * Callback for a chosen free-style item, with its list position.
 */
package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

public interface StyleSelectListener {
    void onItemSelected(int position, FreeStyleItemBean bean);
}
