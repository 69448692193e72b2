package unnamed;

/** The zoom control of the view's editors, made for the view's context. */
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
}
