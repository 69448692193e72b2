/*
 * Holds a label, an engine object, the current model and an init flag, and leaves its hook methods
 * empty for subclasses to fill. Painting calls the background, shape and marker hooks in that
 * order. Layout runs through onLayout to the panel's own layout.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * A panel view that draws a shape with a marker and takes pointer and scroll input. It follows a
 * model's value while one is set: setModel runs updateFromModel, and pushToModel on the model
 * before. bindProperties and unbindProperties are hooks for a layout parent's placement, which
 * nothing here sets or calls.
 */
public class InteractiveView extends PanelView {
    private String label;
    private Object engine;
    private ModelSource model;
    private ViewNode layoutParent;
    private boolean initComplete;

    protected void initComponent() {
        // initComponent clears the flag and completeInit sets it, so isInitComplete is true only
        // once completeInit follows the last initComponent.
        initComplete = false;
    }

    protected void initStyle() {
        setOpaque(false);
    }

    protected void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    protected void attachEngine(Object engine) {
        this.engine = engine;
    }

    protected void addComponent(UiComponent component) {
        add(component);
    }

    protected void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    protected void addChild(ViewNode child) {
    }

    public void setModel(ModelSource model) {
        // The old model gets the view's state before the switch. Passing null stops following, and
        // setting the same model again pushes and then reads back.
        if (this.model != null) {
            pushToModel(this.model);
        }
        this.model = model;
        if (model != null) {
            updateFromModel(model);
        }
    }

    protected void updateFromModel(ModelSource model) {
    }

    protected void pushToModel(ModelSource model) {
    }

    public ViewNode getLayoutParent() {
        return layoutParent;
    }

    protected void bindProperties(Placement placement) {
    }

    protected void unbindProperties(Placement placement) {
    }

    /** The document view the view is shown in, or null. */
    public PanelSetView getHost() {
        return (PanelSetView) findParent(PanelSetView.class);
    }

    @Override
    public void layout() {
        // A subclass that overrides onLayout without calling super replaces the panel's layout.
        onLayout();
    }

    protected void onLayout() {
        super.layout();
    }

    @Override
    protected void paint(GraphicsContext gc) {
        // The hooks draw in local coordinates, from 0,0 to the view's size. The shape gets corner
        // radius 0, and the marker is drawn last, on top.
        Bounds bounds = new Bounds(0, 0, getWidth(), getHeight());
        paintBackground(gc, bounds);
        paintShape(gc, bounds, 0);
        paintMarker(gc);
    }

    protected void paintBackground(GraphicsContext gc, Bounds rect) {
    }

    protected void paintShape(GraphicsContext gc, Bounds rect, double cornerRadius) {
    }

    protected void paintMarker(GraphicsContext gc) {
    }

    protected void handlePointer(PointerEvent event) {
    }

    protected void handleScroll(ScrollEvent event) {
    }
}
