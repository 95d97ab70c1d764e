package unnamed;

/** Shows a rebuilt sample icon in its view, on the UI thread. */
public final class IconRunnable implements Runnable {
    public final Object owner;
    public final IconItem item;
    public final int position;

    public IconRunnable(Object owner, IconItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        if (item.view != null) {
            item.view.setImageBitmap(item.icon);
        }
    }
}
