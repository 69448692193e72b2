package unnamed;

/** Zooms the view's editors: pinching or dragging changes the context's zoom. */
public class ZoomControl extends UiElement {
    private final ViewContext context;

    protected ZoomControl(ViewContext context) {
        this.context = context;
    }

    public static ZoomControl create(ViewContext context, DocumentView view, boolean vertical) {
        ZoomControl control = new ZoomControl(context);
        control.setOrientation(vertical ? com.drarovan.base.geom.Orientation.VERTICAL : com.drarovan.base.geom.Orientation.HORIZONTAL);
        return control;
    }

    /** Multiplies the zoom by the factor. */
    public void zoom(double factor) {
        if (context != null) {
            context.getZoom().set(context.getZoom().get() * factor);
        }
    }
}
