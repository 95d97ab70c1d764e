package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galnerel.edit.studio.bean.Style;

/** The editor page of a layer's fill (the Color tool): its button edits the fill's colour. */
public class FillEditFragment extends BaseBottomFragment {
    public Style style = new Style();
    public Button colorButton;

    public final Style getStyle() {
        return style;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        colorButton = new Button(inflater.getContext());
        colorButton.setText("Color");
        colorButton.setOnClickListener(new ActionClickListener(this, 27));
        return colorButton;
    }
}
