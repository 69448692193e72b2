/*
 * Device view that hands its drawing, input and value to a ViewEngine it creates in initialize. It
 * keeps the engine's value bound to the model and its alignment bound to the placement, and paints
 * a round marker at the engine's position. followSelection listens to the document's UI state and
 * swaps in a nested device chain panel whenever the selected track changes. engine stays null
 * until initialize runs, so create must finish before any override that uses the engine is called.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

public class DeviceView extends InteractiveView {

    /**
     * Built in the field initializer with this, so the handler exists before the constructor body
     * and can be registered on placements.
     */
    private EventCallback inputHandler = new DeviceViewInputHandler(this);
    private ViewEngine engine;

    /**
     * The order is construct, initialize, then completeInit. The assertion checks that
     * initialization finished.
     */
    public static DeviceView create(MarkerStyle params, boolean hasHorizontalLayout) {
        var device = new DeviceView();
        device.initialize(params, hasHorizontalLayout);
        device.completeInit();
        assert device.isInitComplete();
        return device;
    }
    
    protected DeviceView() {
        
    }

    private NestedDeviceChainPanel chainPanel;
    private Track chainTrack;

    /** Shows the device chain of the document's selected track from now on, made again when another track is selected. */
    public DeviceView followSelection(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        // Compares tracks by identity and rebuilds only when the selected object changes. A null
        // or non-TrackModel track, or a null chain, leaves no panel at all.
        UiStateListener follow = state -> {
            Track track = state.getTrackSelection().getSelectedTrack();
            if (track != chainTrack) {
                chainTrack = track;
                if (chainPanel != null) {
                    // The old panel is removed before the new one is added at index 0, so at most
                    // one chain panel is ever a child.
                    remove(chainPanel);
                }
                DeviceChain chain = track instanceof TrackModel ? DeviceChain.of((TrackModel) track) : null;
                chainPanel = chain != null ? NestedDeviceChainPanel.create((TrackModel) track, chain) : null;
                if (chainPanel != null) {
                    addChild(chainPanel, 0);
                }
            }
        };
        document.getUiState().addListener(follow);
        // Runs the listener once right away so the current selection is shown without waiting for
        // a change.
        follow.uiStateChanged(document.getUiState());
        return this;
    }

    /** The device chain shown, that of the selected track; null while none is. */
    public NestedDeviceChainPanel getChainPanel() {
        return chainPanel;
    }

    protected final void initialize(MarkerStyle params, boolean hasHorizontalLayout) {
        super.initComponent();

        initStyle();

        // The engine is made from the style, centered when the layout is horizontal, enabled and
        // not selectable, then attached and added as a component.
        engine = ViewEngine.create(params);
        engine.setCentered(hasHorizontalLayout);
        engine.setEnabled(true);
        engine.setSelectable(false);

        attachEngine(engine);
        addComponent((UiComponent) engine);
    }
    
    @Override
    protected void setLabel(String label) {
        super.setLabel(label);
        // Passes getLabel() instead of the argument, so the engine receives the label as the
        // superclass stored it.
        engine.setLabel(getLabel());
    }
    
    @Override
    protected void paintShape(com.drarovan.graphics.GraphicsContext gc, Bounds rect, double cornerRadius) {
        engine.paint(gc, rect, cornerRadius);
    }
    
    @Override
    protected void addChild(ViewNode child) {
        super.addChild(child);
        // Each child added through this one-argument form is also attached to the engine, after
        // the superclass has added it.
        getEngine().attach(child);
    }
    
    @Override
    protected void paintBackground(com.drarovan.graphics.GraphicsContext gc, Bounds rect) {
        
    }

    @Override
    protected void paintMarker(com.drarovan.graphics.GraphicsContext gc) {
        var params = engine.getStyle();
        DoublePoint physicalPos = engine.getPosition();
        var markerSize = params.getSize();

        // Example: position (10.4, 20.6), offsets 2 and 1, size 8. Rounding gives 10 and 21, so xb
        // is 12 and yb is 20, then 12.5 and 19.5 after the half-pixel shift. That fills 8 by 8
        // from (8.5, 15.5) with corner 4.
        double xb = Math.round(physicalPos.getX()) + params.getOffsetX();
        double yb = Math.round(physicalPos.getY()) - params.getOffsetY();

        xb += 0.5;
        yb -= 0.5;

        gc.fillRoundedRectangle(xb - markerSize / 2, yb - markerSize / 2, markerSize, markerSize, markerSize / 2);
    }

    @Override
    protected void updateFromModel(ModelSource model) {
        bind(engine.valueProperty(), model.valueProperty());
        engine.attachHost(getHost());
    }

    @Override
    protected void pushToModel(ModelSource model) {
        // Undoes updateFromModel and also zeroes the engine's offsets, so no offset carries over
        // to the next model.
        engine.unbind(engine.valueProperty());
        engine.detachHost(getHost());
        engine.setOffsetX(0.0);
        engine.setOffsetY(0.0);
    }

    @Override
    protected void onLayout() {
        // The position binding is released only while a layout parent exists, and before the
        // superclass lays out; without a parent it stays bound.
        if (getLayoutParent() != null) {
            engine.unbind(engine.positionProperty());
        }

        super.onLayout();
    }

    @Override
    protected void bindProperties(Placement cmd) {
        super.bindProperties(cmd);

        bind(engine.horizontalProperty(), cmd.horizontalProperty());
        bind(engine.verticalProperty(), cmd.verticalProperty());
        cmd.addAlignmentListener(inputHandler);
        cmd.addOffsetListener(inputHandler);

        // syncCenterFlag dereferences getLayoutParent(), so binding needs a layout parent.
        syncCenterFlag();
    }

    @Override
    protected void unbindProperties(Placement cmd) {
        // Mirrors bindProperties in reverse, releasing engine bindings and listeners before the
        // superclass, and also unbinds the shape.
        engine.unbind(engine.horizontalProperty());
        engine.unbind(engine.verticalProperty());
        engine.unbind(engine.shapeProperty());

        cmd.removeAlignmentListener(inputHandler);
        cmd.removeOffsetListener(inputHandler);

        super.unbindProperties(cmd);
    }

    // Centered when aligned to the center or when both offsets cancel each other out
    protected void syncCenterFlag() {
        var params = getLayoutParent().getPlacement();

        // Example: offsets 3 and -3 sum to 0, so the engine is centered even when the alignment is
        // not CENTER. The 1e-8 tolerance absorbs rounding in the sum.
        var isCenter = params.getAlignment().equals(Alignment.CENTER) ||
                       Math.abs(params.getStartOffset() + params.getEndOffset()) < 1e-8;

        engine.setCentered(isCenter);
    }

    @Override
    protected void handlePointer(PointerEvent l) {
        engine.handlePointer(l);
    }
    
    @Override
    protected void handleScroll(ScrollEvent l) {
        engine.handleScroll(l);
    }
    
    public ViewEngine getEngine() {
        return engine;
    }
}
