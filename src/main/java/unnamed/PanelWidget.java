/*
 * The abstract base of framed panels. initPanel clears the children and the finished flag, the
 * content is then built, and finish marks the panel finished after the frame's own finish. Every
 * role accessor returns either the panel itself or its PanelWidgetType, so the one abstract
 * getPanelWidgetType decides the type in every role. Styles, colours and frame styles are static,
 * so one set is shared by every panel and a change to it shows in all of them.
 */
package unnamed;

import com.drarovan.windowing_system.Window;

/**
 * A framed panel of the user interface whose type is a panel widget type. Its content is built once
 * and finished; it paints with the panel styles, colours and frame styles.
 */
public abstract class PanelWidget extends FrameWidget implements StyledWidget, com.drarovan.ramona.core.ModelObject {
    private static final Styles STYLES = new Styles();
    private static final Colors COLORS = new Colors();
    private static final FrameStyles FRAME_STYLES = new FrameStyles();

    private boolean finished;
    private boolean scrollable;

    protected PanelWidget() {
    }

    public abstract PanelWidgetType getPanelWidgetType();

    /** Starts the panel's content afresh, before it is built. */
    protected void initPanel() {
        removeAll();
        // Cleared so that isFinished stays false until finish runs again after the rebuild.
        finished = false;
    }

    @Override
    public void finish() {
        // The flag is set only after the inherited finish returns; if that call throws, the panel
        // stays unfinished.
        super.finish();
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setInset(int inset) {
        setInsets(inset);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public Styles getStyles() {
        return STYLES;
    }

    public Colors getColors() {
        return COLORS;
    }

    public FrameStyles getFrameStyles() {
        return FRAME_STYLES;
    }

    /** The open window that shows this panel, or null. */
    public Window getWindow() {
        // Passes the root of the panel's widget tree to Window.find, not the panel itself.
        return Window.find(getRoot());
    }

    // The panel in each role of its type's hierarchy.

    public PanelWidget asPanelWidget() { return this; }
    public ModelNodeType getModelNodeType() { return getPanelWidgetType(); }
    public com.drarovan.ramona.core.ModelNode asModelNode() { return this; }
    public FrameWidgetType getFrameWidgetType() { return getPanelWidgetType(); }
    public FrameWidget asFrameWidget() { return this; }
    public StyledWidgetType getStyledWidgetType() { return getPanelWidgetType(); }
    public StyledWidget asStyledWidget() { return this; }
    public CompositeWidgetType getCompositeWidgetType() { return getPanelWidgetType(); }
    public CompositeWidget asCompositeWidget() { return this; }
    public WidgetType getWidgetType() { return getPanelWidgetType(); }
    public Widget asWidget() { return this; }
    public UiElementType getUiElementType() { return getPanelWidgetType(); }
    public UiElement asUiElement() { return this; }
    public com.drarovan.ramona.core.ModelObject asModelObject() { return this; }
    public ModelObjectType getModelObjectType() { return getPanelWidgetType(); }

    /** The panels' styles of labels, text blocks and buttons. */
    public static class Styles {
        /**
         * Each StyleSet makes a style for a name through its factory. Labels, text blocks and
         * toggle buttons get a new style object per factory call, whereas buttons always get the
         * one shared BORDERLESS_BUTTON.
         */
        private final StyleSet labels = new StyleSet(name -> new LabelStyle());
        private final StyleSet textBlocks = new StyleSet(name -> new TextBlockStyle());
        private final StyleSet toggleButtons = new StyleSet(name -> new ToggleButtonStyle());
        private final StyleSet buttons = new StyleSet(name -> ButtonStyle.BORDERLESS_BUTTON);

        public StyleSet labels() { return labels; }
        public StyleSet textBlocks() { return textBlocks; }
        public StyleSet toggleButtons() { return toggleButtons; }
        public StyleSet buttons() { return buttons; }
    }

    /** A colour of the panels. */
    public static class Swatch {
        private final Paint color;

        /**
         * Package-private, so only this package makes swatches.
         */
        Swatch(Paint color) {
            this.color = color;
        }

        public Paint getColor() {
            return color;
        }
    }

    /** The panels' background colours. */
    public static class Colors {
        /**
         * The list swatch has the same colour components as PanelStyle's default list paint, but
         * it is a separate object.
         */
        private final Swatch sectionBackground = new Swatch(new Color(0.24f, 0.24f, 0.24f, 1f));
        private final Swatch listBackground = new Swatch(new Color(0.16f, 0.16f, 0.16f, 1f));

        public Swatch sectionBackground() { return sectionBackground; }
        public Swatch listBackground() { return listBackground; }
    }

    /** The frames of the panels' sections and lists. */
    public static class FrameStyles {
        private final FrameStyle section = new FrameStyle("Section");
        private final FrameStyle list = new FrameStyle("List");

        public FrameStyle section() { return section; }
        /**
         * An alias of section(); both return the same FrameStyle.
         */
        public FrameStyle getSectionFrame() { return section(); }
        public FrameStyle list() { return list; }
    }
}
