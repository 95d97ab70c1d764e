package unnamed;

import android.content.Context;

/** The free-style widget's shape layout: the shape data saved with the widget, and its style. */
public final class ShapeAdapter extends AppDrawerController {
    public final Object bean;
    public Object shapeData;
    public boolean editMode;
    public int shapeStyle;

    public ShapeAdapter(Context context, Object bean) {
        super(context);
        this.bean = bean;
        this.shapeData = bean;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setShapeStyle(int shapeStyle) {
        this.shapeStyle = shapeStyle;
    }
}
