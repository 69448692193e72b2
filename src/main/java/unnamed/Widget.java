package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.RenderContext;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the widget tree: its children, layout settings (size, margins, spacing, orientation),
 * text, icon, visibility, enabled state, the values it is bound to and the action run when it is
 * pressed. Layout gives the visible children their bounds; hidden ones get none. The named
 * constructor is the one widget types (descriptors) use.
 */
public class Widget extends ModelObject implements ContentWidget, CompositeWidget, PanelContent, com.drarovan.ramona.core.CoreView, Control, ContentNode, Content,
        com.drarovan.ramona.core.ModelNode, com.drarovan.ramona.core.CoreNode, WidgetNode {
    private boolean hoverable;
    protected List<Widget> children = new ArrayList<>();
    protected Widget parent;
    private String name;
    private int flags;
    private Icon icon;
    private Object style;
    private String tooltip;
    private final Property<Boolean> visible = new Property<>(true, v -> {
        if (parent != null) {
            parent.invalidate();
        }
    });
    private final Property<Boolean> enabled = new Property<>(true, null);
    private final Property<String> textValue = new Property<>("", null);
    private Runnable action;
    private WidgetHost host;
    private TextEditor textPeer;
    private Orientation orientation = Orientation.VERTICAL;
    private double spacing;
    private double marginLeft, marginTop, marginRight, marginBottom;
    private double x, y, width, height;
    private double preferredWidth = -1, preferredHeight = -1;
    private boolean layoutValid;
    private Layout layoutStrategy;
    private boolean initialized;

    public Widget() {
    }

    public Widget(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public int getFlags() {
        return flags;
    }

    // --- the tree

    public void add(Widget child) {
        addChild(child, children.size());
    }

    private BrowserContent next;

    /** The content the focus moves on to from this one, in a browser. */
    public void setNext(BrowserContent next) {
        this.next = next;
    }

    public BrowserContent getNext() {
        return next;
    }

    public void addChild(Widget child, int index) {
        if (child == null) {
            return;
        }
        if (child.parent != null) {
            if (child.parent == this && children.indexOf(child) < index) {
                index--;
            }
            child.parent.remove(child);
        }
        children.add(index, child);
        child.parent = this;
        invalidate();
        if (child.isAttached()) {
            for (Widget w : WidgetSearch.findAll(child, Widget.class)) {
                w.onAttached();
            }
        }
    }

    /** Told when the widget, or a subtree it sits in, is added to the tree of a shown window. */
    protected void onAttached() {
    }

    public void remove(Widget child) {
        int index = children.indexOf(child);
        if (index >= 0) {
            detachChild(child, index);
        }
    }

    protected void detachChild(Widget child, int index) {
        children.remove(index);
        child.parent = null;
        invalidate();
    }

    public void removeAll() {
        while (!children.isEmpty()) {
            detachChild(children.get(children.size() - 1), children.size() - 1);
        }
    }

    public List<Widget> getChildren() {
        return children;
    }

    public Widget getChild(int index) {
        return children.get(index);
    }

    public int getChildCount() {
        return children.size();
    }

    public Widget getParent() {
        return parent;
    }

    /** Each child has this widget as its parent. */
    public void validateState() throws InvariantFailedException {
        for (Widget child : children) {
            if (child.parent != this) {
                throw new InvariantFailedException(child, "parent");
            }
        }
    }

    public void checkInvariants() throws InvariantFailedException {
        validateState();
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /** Marks the widget as set up, once its parts are built. */
    protected void finishInit() {
        setInitialized(true);
    }

    public void finishSetup() {
        finishInit();
    }

    /** Sets the host the widget is made on; create sets it before initWidget. */
    public void setPeer(WidgetHost host) {
        this.host = host;
    }

    /** Builds the widget on its host: a field makes its text peer there, which edits its text. */
    public void initWidget() {
        textPeer = initPasswordFieldPeer(host);
        if (textPeer instanceof TextPeer) {
            TextPeer input = (TextPeer) textPeer;
            input.getTextProperty().bindBoth(textValue, this::setText);
        }
        initialize();
    }

    public TextEditor getTextPeer() {
        return textPeer;
    }

    /** The input a field edits its text in; a widget with no text to edit has none. */
    protected TextPeer createPasswordFieldPeer(WidgetHost host) {
        return null;
    }

    protected TextEditor initPasswordFieldPeer(WidgetHost host) {
        return createPasswordFieldPeer(host);
    }

    /** A widget created through its node's initialize is set up from then on. */
    @Override
    protected void completeInit() {
        super.completeInit();
        finishInit();
    }

    public boolean isComplete() {
        return isInitialized() || isCreated();
    }

    /** Takes the widget out of its parent. */
    public void dispose() {
        if (parent != null) {
            parent.remove(this);
        }
        super.dispose();
    }

    public Widget getRoot() {
        Widget w = this;
        while (w.parent != null) {
            w = w.parent;
        }
        return w;
    }

    // --- content and state

    public String getText() {
        return textValue.get();
    }

    public void setText(String text) {
        textValue.set(text == null ? "" : text);
    }

    public Property<String> textProperty() {
        return textValue;
    }

    public Property<String> getTextProperty() {
        return textValue;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    /** Shows the icon at the resource path. */
    public void setIcon(String path) {
        setIcon(Icon.create(path));
    }

    protected Object getStyle() {
        return style;
    }

    private Object secondaryTag;
    private Object primaryTag;

    /** The style tag the widget is drawn with. */
    public void setPrimaryTag(Object tag) {
        primaryTag = tag;
    }

    /** A second style tag, whose looks add to those of the widget's style. */
    public void setSecondaryTag(Object tag) {
        secondaryTag = tag;
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public void applyStyle(Object style) {
        setStyle(style);
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isVisible() {
        return visible.get();
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    public Property<Boolean> visibleProperty() {
        return visible;
    }

    public Property<Boolean> getVisibleProperty() {
        return visible;
    }

    public Property<Boolean> visibility() {
        return visible;
    }

    public Property<Boolean> visible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled.get() && (parent == null || parent.isEnabled());
    }

    /** Whether the widget shows when the pointer is over it. */
    public void setHoverable(boolean hoverable) {
        this.hoverable = hoverable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public void setDisabled(boolean disabled) {
        setEnabled(!disabled);
    }

    public Property<Boolean> enabledProperty() {
        return enabled;
    }

    public Property<Boolean> getEnabledProperty() {
        return enabled;
    }

    public Property<Boolean> enabledState() {
        return enabled;
    }

    public Runnable getAction() {
        return action;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    /** Runs the action, if the widget is visible and enabled. */
    public void press() {
        if (action != null && isVisible() && isEnabled()) {
            action.run();
        }
    }

    // --- appearance and layout settings

    private Paint background;
    private ColorSource color;
    private Font font;
    private float horizontalAlignment, verticalAlignment;
    private float weight, opacity = 1f;
    private boolean fillWidth = true, fillHeight = true, opaque, clip;
    private Padding padding;

    public Paint getBackground() {
        return background;
    }

    public void setBackground(Paint background) {
        this.background = background;
    }

    public void setBackgroundColor(ColorSource color) {
        setBackground(color instanceof Paint ? (Paint) color : null);
    }

    public ColorSource getColor() {
        return color;
    }

    public void setColor(ColorSource color) {
        this.color = color;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /** Where the content sits across the free width, from 0 (left) to 1 (right). */
    public void setHorizontalAlignment(float alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(float alignment) {
        verticalAlignment = alignment;
    }

    public void setAlignment(float alignment) {
        setHorizontalAlignment(alignment);
    }

    public void setAlignment(Alignment alignment) {
        setAlignment(alignment.factor());
    }

    public void setAlignment(float alignment, Orientation axis) {
        if (axis == Orientation.HORIZONTAL) {
            setHorizontalAlignment(alignment);
        } else {
            setVerticalAlignment(alignment);
        }
    }

    /** The share of the free length along the parent's axis this widget takes; 0 takes none. */
    public void setStretch(float weight) {
        this.weight = weight;
        if (parent != null) {
            parent.invalidate();
        }
    }

    public void setStretch(boolean stretch) {
        setStretch(stretch ? 1f : 0f);
    }

    public float getStretch() {
        return weight;
    }

    public void setWeight(float weight) {
        setStretch(weight);
    }

    public void setExpanding(boolean expanding) {
        setStretch(expanding);
    }

    public void setExpand(boolean expand) {
        setStretch(expand);
    }

    public void setStretchX(float weight) {
        if (parent == null || parent.orientation == Orientation.HORIZONTAL) {
            setStretch(weight);
        }
    }

    public void setStretchY(float weight) {
        if (parent == null || parent.orientation == Orientation.VERTICAL) {
            setStretch(weight);
        }
    }

    public void setFill(boolean fill) {
        setFillWidth(fill);
        setFillHeight(fill);
    }

    public void setFillWidth(boolean fill) {
        fillWidth = fill;
        invalidate();
    }

    public void setFillHeight(boolean fill) {
        fillHeight = fill;
        invalidate();
    }

    public void setHorizontalPolicy(HorizontalPolicy policy) {
        setFillWidth(policy.isFill());
    }

    public void setVerticalPolicy(VerticalPolicy policy) {
        setFillHeight(policy.isFill());
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setPadding(Padding padding) {
        this.padding = padding;
    }

    public Padding getPadding() {
        return padding;
    }

    // --- layout

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public double getChildSpacing() {
        return spacing;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
        invalidate();
    }

    public void setMargin(double margin) {
        setMargins(margin, margin, margin, margin);
    }

    public void setMargins(double left, double top, double right, double bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
    }

    public void setPreferredWidth(double width) {
        preferredWidth = width;
        invalidate();
    }

    public void setPreferredHeight(double height) {
        preferredHeight = height;
        invalidate();
    }

    /** Gives the widget a fixed length in its (vertical) panel. */
    public void setExtent(Extent extent) {
        setPreferredHeight(extent.getLength());
    }

    /** Gives the widget a length in its (vertical) panel, as setExtent does. */
    public void setSize(Size size) {
        setHeight(size);
    }

    public void setPreferredSize(Size size) {
        setSize(size);
    }

    /** Sets the preferred length along the axis (the other stays), -1 for the content's. */
    void setPreferredLength(double length, Orientation axis) {
        if (axis == Orientation.HORIZONTAL) {
            preferredWidth = length;
        } else {
            preferredHeight = length;
        }
    }

    public void setBounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        layoutValid = false;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public long getWidth() {
        return (long) width;
    }

    public long getHeight() {
        return (long) height;
    }

    public com.drarovan.base.geom.Size getSize() {
        return new com.drarovan.base.geom.Size(width, height);
    }

    public void invalidate() {
        layoutValid = false;
        if (parent != null && parent.layoutValid) {
            parent.invalidate();
        }
    }

    public boolean isLayoutValid() {
        return layoutValid;
    }

    public Dimension getPreferredSize() {
        double w = 0, h = 0;
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        int shown = 0;
        for (Widget child : children) {
            if (!child.isVisible()) {
                continue;
            }
            Dimension d = child.getPreferredSize();
            if (horizontal) {
                w += d.getWidth();
                h = Math.max(h, d.getHeight());
            } else {
                h += d.getHeight();
                w = Math.max(w, d.getWidth());
            }
            shown++;
        }
        if (shown > 1) {
            if (horizontal) {
                w += spacing * (shown - 1);
            } else {
                h += spacing * (shown - 1);
            }
        }
        w += marginLeft + marginRight;
        h += marginTop + marginBottom;
        return new Dimension(preferredWidth >= 0 ? preferredWidth : w, preferredHeight >= 0 ? preferredHeight : h);
    }

    public Dimension getMinimumSize() {
        return new Dimension();
    }

    public Dimension getMaximumSize() {
        return Dimension.unbounded();
    }

    /**
     * Places the visible children one after another along the orientation, each at its preferred
     * length plus its share (by stretch weight) of the free length, and across the orientation
     * filling the area or placed by its alignment. Hidden children are skipped.
     */
    public void layout() {
        if (layoutStrategy != null && layoutStrategy != this) {
            layoutStrategy.arrange(this);
        } else {
            arrange(orientation, spacing);
        }
        layoutValid = true;
    }

    public void setLayout(Layout layout) {
        layoutStrategy = layout;
        invalidate();
    }

    public void setHorizontalLayout(Layout layout) {
        setLayout(layout);
    }

    public void setVerticalLayout(Layout layout) {
        setLayout(layout);
    }

    public Layout getLayout() {
        return layoutStrategy;
    }

    protected void arrange(Orientation orientation, double spacing) {
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        double innerW = width - marginLeft - marginRight;
        double innerH = height - marginTop - marginBottom;
        List<Widget> shown = new ArrayList<>();
        double used = 0, weights = 0;
        for (Widget child : children) {
            if (child.isVisible()) {
                shown.add(child);
                Dimension d = child.getPreferredSize();
                used += horizontal ? d.getWidth() : d.getHeight();
                weights += child.weightAlong(horizontal);
            }
        }
        used += spacing * Math.max(0, shown.size() - 1);
        double free = Math.max(0, (horizontal ? innerW : innerH) - used);
        double pos = horizontal ? marginLeft : marginTop;
        for (Widget child : shown) {
            Dimension d = child.getPreferredSize();
            double length = (horizontal ? d.getWidth() : d.getHeight()) + (weights > 0 ? free * child.weightAlong(horizontal) / weights : 0);
            double cross = horizontal ? innerH : innerW;
            double crossLength = (horizontal ? child.fillHeight : child.fillWidth) ? cross
                    : Math.min(cross, horizontal ? d.getHeight() : d.getWidth());
            double crossPos = (cross - crossLength) * (horizontal ? child.verticalAlignment : child.horizontalAlignment);
            if (horizontal) {
                child.setBounds(pos, marginTop + crossPos, length, crossLength);
            } else {
                child.setBounds(marginLeft + crossPos, pos, crossLength, length);
            }
            child.layout();
            pos += length + spacing;
        }
    }

    /** The stretch weight along the axis: a widget whose size there is expanding takes a share of 1. */
    private float weightAlong(boolean horizontal) {
        return weight > 0 || !(horizontal ? expandX : expandY) ? weight : 1f;
    }

    /** Gives every visible child the whole area inside the margins. */
    protected void fill() {
        for (Widget child : children) {
            if (child.isVisible()) {
                child.setBounds(marginLeft, marginTop, width - marginLeft - marginRight, height - marginTop - marginBottom);
                child.layout();
            }
        }
    }

    // --- sizes, geometry and focus

    private float scale = 1f;
    private Theme theme;
    private TextStyle textStyle;
    private Border border;
    private final Property<Boolean> active = new Property<>(false, null);
    private boolean focused;
    private final List<Object> actions = new ArrayList<>();
    private boolean expandX, expandY;

    /** An expanding size takes the content's length and a share of the free length along its axis. */
    public void setWidth(Size width) {
        expandX = width instanceof ExpandingSize;
        setPreferredWidth(expandX ? -1 : width.getValue());
    }

    public void setWidth(SizeSpec width) {
        setWidth((Size) width);
    }

    public void setHeight(Size height) {
        expandY = height instanceof ExpandingSize;
        setPreferredHeight(expandY ? -1 : height.getValue());
    }

    public void setHeight(SizeSpec height) {
        setHeight((Size) height);
    }

    public void setPreferredWidth(Size width) {
        setWidth(width);
    }

    public void setPreferredHeight(Size height) {
        setHeight(height);
    }

    public void setVerticalSizing(Size height) {
        setHeight(height);
    }

    public void setHorizontalSizing(Size width) {
        setWidth(width);
    }

    /** Adds the icon, drawn by a widget of its own. */
    public void add(Icon icon) {
        Widget widget = new Widget();
        widget.setIcon(icon);
        add(widget);
    }

    public void setSizeConstraint(Size size) {
        setWidth(size);
        setHeight(size);
    }

    /** Keeps the widget at the constraint's width. */
    public void setWidthConstraint(WidthConstraint constraint) {
        setPreferredWidth(constraint.getWidth());
    }

    public void setSizePolicy(SizePolicy policy) {
        policy.applyTo(this);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    /** Whether the point, in the parent's coordinates, lies within this widget. */
    public boolean containsPoint(double px, double py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    /** Whether a visible widget takes pointer input at the point. */
    public boolean acceptsPoint(double px, double py) {
        return isVisible() && containsPoint(px, py);
    }

    /** Whether this widget is shown: it and all it sits in are visible, in the tree of a root that an open window shows. */
    public boolean isAttached() {
        return isVisibleWithParents() && com.drarovan.windowing_system.Window.isShowing(getRoot());
    }

    /** Whether this widget and all it sits in are visible. */
    private boolean isVisibleWithParents() {
        for (Widget w = this; w != null; w = w.parent) {
            if (!w.isVisible()) {
                return false;
            }
        }
        return true;
    }

    public boolean isAncestorOf(Widget widget) {
        return widget != this && widget.isDescendantOf(this);
    }

    public boolean isDescendantOf(Widget ancestor) {
        for (Widget w = this; w != null; w = w.parent) {
            if (w == ancestor) {
                return true;
            }
        }
        return false;
    }

    public void repaint() {
        layoutValid = false;
    }

    /** A hidden widget, or one in a hidden parent, takes no focus. */
    public void requestFocus() {
        if (!isVisibleWithParents()) {
            return;
        }
        for (Widget w : WidgetSearch.findAll(getRoot(), Widget.class)) {
            if (w != this && w.focused) {
                w.focused = false;
                w.onFocusChanged(false);
            }
        }
        if (!focused) {
            focused = true;
            onFocusChanged(true);
        }
    }

    /** Told when the widget gains or loses the keyboard focus. */
    protected void onFocusChanged(boolean focused) {
        repaint();
    }

    public boolean hasFocus() {
        return focused;
    }

    /** Told of a key pressed while the widget has the focus; a widget with no keys of its own ignores it. */
    public void keyPressed(String key, ModifierKeys modifiers) {
    }

    public List getActions() {
        return actions;
    }

    public void addAction(Object action) {
        actions.add(action);
    }

    /** Makes the target follow the source from now on. */
    public <T> void bindProperty(Property<T> target, Object source) {
        bindValue(target, source);
    }

    /** The widget's named display properties, made on first use. */
    public PropertySet getProperties() {
        if (properties == null) {
            properties = new PropertySet();
        }
        return properties;
    }

    private PropertySet properties;

    /** The widget's theme: its own, else its parent's, else the theme the start installed. */
    public Theme getTheme() {
        return theme != null ? theme : parent != null ? parent.getTheme() : Theme.getInstalled();
    }

    /**
     * The widget theme the widget is drawn with: its own theme, else its parent's, where that is a
     * widget theme; else the default widget theme. It does not call getTheme, which a widget may
     * answer with it.
     */
    public WidgetTheme getWidgetTheme() {
        Theme found = theme != null ? theme : parent != null ? parent.getTheme() : null;
        return found instanceof WidgetTheme ? (WidgetTheme) found : WidgetTheme.getDefault();
    }

    /** The widget theme as its base type. */
    public ThemeBase getThemeBase() {
        return getWidgetTheme();
    }

    /** The widget theme the widget is drawn with. */
    public WidgetView getWidgetView() {
        return getWidgetTheme();
    }

    /** The nearest widget, this one or one it sits in, that shows the dialogs asked for from here. */
    public DialogHost getDialogHost() {
        return findAncestor(DialogHost.class);
    }

    /** The nearest object of the type, this widget or one it sits in; null if none is. */
    public <T> T findAncestor(Class<T> type) {
        if (type.isInstance(this)) {
            return type.cast(this);
        }
        return getParent() != null ? getParent().findAncestor(type) : null;
    }

    /**
     * Makes the target follow the value when it is an attribute or a field of a model object (such
     * as the transport's tempo), replacing an earlier binding, else sets the target to it.
     */
    @SuppressWarnings("unchecked")
    protected static <T> void bindValue(Property<T> target, Object value) {
        if (value instanceof Attribute) {
            target.bind((Attribute<? extends T>) value);
        } else if (value instanceof com.drarovan.ramona.core.FieldReference
                && ((com.drarovan.ramona.core.FieldReference) value).getField() instanceof unnamed.Property) {
            unnamed.Property field = (unnamed.Property) ((com.drarovan.ramona.core.FieldReference) value).getField();
            com.drarovan.ramona.core.ChangeContext owner = (com.drarovan.ramona.core.ChangeContext) ((com.drarovan.ramona.core.FieldReference) value).getOwner();
            target.unbind();
            T unset = target.get();
            // a field with no value (as a tempo not set yet, or set back to none by an undo) shows the target's first value
            java.util.function.Supplier<T> shown = () -> field.getValue(owner) != null ? (T) field.getValue(owner) : unset;
            Runnable follow = () -> target.set(shown.get());
            follow.run();
            ChangeListener<Object> fieldListener = event -> follow.run();
            field.addListener(owner, fieldListener);
            target.release = () -> field.removeListener(owner, fieldListener);
            if (target.edited) {
                // a value the user edits (a time entered in a field) sets the field; one that follows it sets nothing
                target.addListener(target.writeBack = event -> {
                    if (!java.util.Objects.equals(target.get(), shown.get())) {
                        field.setValue(owner, target.get());
                    }
                });
            }
        } else {
            target.set((T) value);
        }
    }

    /** Makes the target follow the source from now on. */
    protected static <T> void bind(Property<T> target, Attribute<? extends T> source) {
        target.bind(source);
    }

    public void setTheme(Object theme) {
        this.theme = theme instanceof Theme ? (Theme) theme : null;
    }

    public TextStyle getTextStyle() {
        if (textStyle == null) {
            textStyle = new TextStyle();
        }
        return textStyle;
    }

    public void setTextStyle(TextStyle style) {
        textStyle = style;
    }

    public Border getBorder() {
        return border;
    }

    public void setBorder(Border border) {
        this.border = border;
    }

    public void setOuterBorder(Border border) {
        setBorder(border);
    }

    public Property<Boolean> activeProperty() {
        return active;
    }

    public Property<Boolean> highlightProperty() {
        return active;
    }

    public void setAlignmentFactor(float alignment) {
        setAlignment(alignment);
    }

    // --- painting (the renderer is a stand-in that draws nothing)

    public void paint(RenderContext context) {
        paintChildren(context);
    }

    protected void paint(GraphicsContext graphics) {
    }

    protected void paintChildren(RenderContext context) {
        for (Widget child : children) {
            paintChild(context, child, context.getClipBounds());
        }
    }

    protected void paintChild(RenderContext context, Widget child, com.drarovan.base.geom.Rectangle clip) {
        if (child.isVisible() && clip.intersects(child.x, child.y, child.width, child.height)) {
            child.paint(context);
        }
    }

    /**
     * A value of a widget (its text, visibility, enabled or selected state, ...) that listeners
     * can follow and that can be bound to another value, so it follows that value.
     */
    public static class Property<T> implements ObservableValue, Attribute<T> {
        private T value;
        private final java.util.function.Consumer<T> onChange;
        private final ListenerList listeners = new ListenerList();
        private Attribute<? extends T> source;
        private ChangeListener<Object> sourceListener;
        private ChangeListener<Object> writeBack;
        private Runnable release;
        private boolean edited;

        public Property(T value, java.util.function.Consumer<T> onChange) {
            this.value = value;
            this.onChange = onChange;
        }

        public T get() {
            return value;
        }

        public void set(T newValue) {
            if (java.util.Objects.equals(value, newValue)) {
                return;
            }
            T old = value;
            value = newValue;
            if (onChange != null) {
                onChange.accept(newValue);
            }
            listeners.fireValueChanged(this, newValue, old);
        }

        public T getValue() {
            return get();
        }

        public void setValue(T newValue) {
            set(newValue);
        }

        public void addListener(ChangeListener listener) {
            listeners.addListener(listener);
        }

        public void removeListener(ChangeListener listener) {
            listeners.removeListener(listener);
        }

        /**
         * Makes this value follow the source (a widget's or the model's) from now on, replacing an earlier binding.
         * A value the user edits (a field's, a toggle's) bound to a property or a switch sets it at each edit.
         */
        @SuppressWarnings("unchecked")
        public void bind(Attribute<? extends T> source) {
            bindBoth(source, !edited ? null : source instanceof Property ? ((Property<T>) source)::set
                    : source instanceof com.drarovan.ramona.core.BooleanValue value ? v -> value.set((Boolean) v) : null);
        }

        /** Marks this as the value of a field or a toggle the user edits. */
        public void setEdited(boolean edited) {
            this.edited = edited;
        }

        /** Binds this value both ways: it follows the source, and each change of it is written back with the setter. */
        public void bindBoth(Attribute<? extends T> source, java.util.function.Consumer<? super T> setter) {
            unbind();
            this.source = source;
            sourceListener = event -> set(source.get());
            source.addListener(sourceListener);
            set(source.get());
            if (setter != null) {
                writeBack = event -> setter.accept(get());
                addListener(writeBack);
            }
        }

        /** The value this one follows, or null while it is not bound. */
        public Attribute<? extends T> getSource() {
            return source;
        }

        public void unbind() {
            if (source != null) {
                source.removeListener(sourceListener);
                source = null;
            }
            if (release != null) {
                release.run();
                release = null;
            }
            removeListener(writeBack);
            writeBack = null;
        }
    }
}
