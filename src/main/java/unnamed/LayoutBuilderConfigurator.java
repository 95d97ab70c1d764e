package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

// Applies further TextView settings to a StaticLayout builder.
public interface LayoutBuilderConfigurator {
    void configure(StaticLayout.Builder builder, TextView textView);
}
