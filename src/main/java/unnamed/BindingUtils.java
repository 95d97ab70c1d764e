package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.model.x.launcher.R;

/** DataBindingUtil.setContentView: sets a bound layout as the activity's content and returns its binding. */
public abstract class BindingUtils {
    public static BindingBase setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(content.getChildAt(0));
        }
        throw new IllegalArgumentException("not a bound layout: " + layoutId);
    }
}
