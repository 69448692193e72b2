/*
 * Defines an abstract widget base that holds a set of style and state objects, each produced by a
 * subclass factory and bound to this widget under a key from the shared preview player context.
 * initializeBindings creates all of them and then binds all of them. readState fills in, after the
 * superclass has read its state, any that are still null. Some properties can be replaced through
 * setters: each runs preChange, swaps and binds the new object, calls a change hook, notifies
 * listeners kept in static per-property maps keyed by widget, and finally unbinds the old object.
 * The validity and argument checks run only when assertions are enabled for this class.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

import unnamed.AbstractWidget;
import unnamed.ChangeListener;
import unnamed.ContextBase;
import unnamed.CursorTextColorStateBase;
import unnamed.KnobStateBase;
import unnamed.LayoutStyleBase;
import unnamed.ListenerList;
import unnamed.MarginStyleBase;
import unnamed.ObjectContext;
import unnamed.ParentRef;
import unnamed.ResolvedHandle;
import unnamed.SizeStyleBase;
import unnamed.StyleOwner;
import unnamed.TextStyleBase;
import unnamed.ThemeBase;
import unnamed.TrackStateBase;
import unnamed.WidgetContext;

/**
 * Implements StyleOwner by sending the context accessors to getContext and the conversion
 * accessors to toOwner, so every binding key and conversion goes through those two methods.
 */
public abstract class ThemedWidget extends AbstractWidget implements StyleOwner {
    /**
     * Assigned from createAnimationStyle and bound under the colorTheme key; this class has a
     * getter and a BindingParameter factory for it but no setter.
     */
    protected DeviceState colorTheme;

    protected FontTheme fontTheme;

    protected BorderStyle borderStyle;

    protected PaintStyle paintStyle;

    protected IconTheme iconTheme;

    /**
     * Static map from widget to its ListenerList for themeProvider changes, shared by every
     * instance of this class and its subclasses. It stays null until the first
     * addThemeProviderListener call, which is why the setter checks it for null before the lookup.
     */
    private static HashMap themeProviderListeners;

    /**
     * Replaceable through setThemeProvider; its first value comes from createThemeProvider.
     */
    protected TrackState themeProvider;

    /**
     * Same lazily created per-widget map as themeProviderListeners; only setBackgroundStyle and
     * the backgroundStyle add and remove methods use it.
     */
    private static HashMap backgroundStyleListeners;

    protected KnobState backgroundStyle;

    /**
     * Listener map for textStyle, created by the first addTextStyleListener call on any widget.
     */
    private static HashMap textStyleListeners;

    protected TextStyle textStyle;

    /**
     * Filled by createFocusStyle and bound under the highlightStyle key; it has no setter or
     * listener map here.
     */
    protected HighlightStyle highlightStyle;

    /**
     * Listener map for shadowStyle; an entry exists only while that widget has at least one
     * listener.
     */
    private static HashMap shadowStyleListeners;

    protected CursorTextColorState shadowStyle;

    /**
     * Listener map for layoutStyle, following the same add, fire and remove rules as the other
     * maps.
     */
    private static HashMap layoutStyleListeners;

    protected LayoutStyle layoutStyle;

    /**
     * Listener map for sizeStyle; entries are keyed by the widget itself, so HashMap relies on the
     * widget's equals and hashCode.
     */
    private static HashMap sizeStyleListeners;

    protected SizeStyle sizeStyle;

    /**
     * Listener map for marginStyle; its add and remove methods appear before the setter further
     * down.
     */
    private static HashMap marginStyleListeners;

    protected MarginStyle marginStyle;

    /**
     * The remaining fields from here to iconStyle are created and bound like the others, but this
     * class exposes only getters and BindingParameter factories for them.
     */
    protected BackgroundState cursorStyle;

    protected DesktopBorderState animationStyle;

    protected ColorScheme colorScheme;

    protected BackgroundColorState2 gradientStyle;

    protected PlayerValue hoverStyle;

    protected ProgressBarState pressedStyle;

    protected CueMarkerState disabledStyle;

    protected BackgroundColorState focusStyle;

    protected GridFieldState selectionStyle;

    protected TooltipStyle tooltipStyle;

    protected ResolvedHandle iconStyle;

    /**
     * True when assertions are disabled for this class; every check written as !assertionsDisabled
     * && condition throws AssertionError only with assertions enabled and is skipped otherwise.
     */
    static final boolean assertionsDisabled;

    /**
     * Assigns no fields; the style objects are assigned later by initializeBindings or readState.
     */
    protected ThemedWidget() {
    }

    @Override
    protected void initializeBindings() {
        super.initializeBindings();
        // Every factory runs before any bind call, so all fields are assigned by the time the
        // first bind executes. A factory that returns null fails with NullPointerException at its
        // bind below.
        this.colorTheme = this.createAnimationStyle();
        this.fontTheme = this.createColorScheme();
        this.borderStyle = this.createGradientStyle();
        this.paintStyle = this.createHoverStyle();
        this.iconTheme = this.createPressedStyle();
        this.themeProvider = this.createThemeProvider();
        this.backgroundStyle = this.createBackgroundStyle();
        this.textStyle = this.createTextStyle();
        this.highlightStyle = this.createFocusStyle();
        this.shadowStyle = this.createShadowStyle();
        this.layoutStyle = this.createLayoutStyle();
        this.sizeStyle = this.createSizeStyle();
        this.marginStyle = this.createMarginStyle();
        this.cursorStyle = this.createCursorStyle();
        this.animationStyle = this.createAnimationScheme();
        this.colorScheme = this.createColorSchemeProvider();
        this.gradientStyle = this.createGradientProvider();
        this.hoverStyle = this.createHoverProvider();
        this.pressedStyle = this.createPressedProvider();
        this.disabledStyle = this.createDisabledStyle();
        this.focusStyle = this.createFocusProvider();
        this.selectionStyle = this.createSelectionStyle();
        this.tooltipStyle = this.createTooltipStyle();
        this.iconStyle = this.createIconStyle();

        // bindings
        this.colorTheme.bind(this.getContext().colorTheme(), this);
        this.fontTheme.bind(this.getContext().fontTheme(), this);
        this.borderStyle.bind(this.getContext().borderStyle(), this);
        this.paintStyle.bind(this.getContext().paintStyle(), this);
        this.iconTheme.bind(this.getContext().iconTheme(), this);
        this.themeProvider.bind(this.getContext().themeProvider(), this);
        this.backgroundStyle.bind(this.getContext().backgroundStyle(), this);
        this.textStyle.bind(this.getContext().textStyle(), this);
        this.highlightStyle.bind(this.getContext().highlightStyle(), this);
        this.shadowStyle.bind(this.getContext().shadowStyle(), this);
        this.layoutStyle.bind(this.getContext().layoutStyle(), this);
        this.sizeStyle.bind(this.getContext().sizeStyle(), this);
        this.marginStyle.bind(this.getContext().marginStyle(), this);
        this.cursorStyle.bind(this.getContext().cursorStyle(), this);
        this.animationStyle.bind(this.getContext().animationStyle(), this);
        this.colorScheme.bind(this.getContext().colorScheme(), this);
        this.gradientStyle.bind(this.getContext().gradientStyle(), this);
        this.hoverStyle.bind(this.getContext().hoverStyle(), this);
        this.pressedStyle.bind(this.getContext().pressedStyle(), this);
        this.disabledStyle.bind(this.getContext().disabledStyle(), this);
        this.focusStyle.bind(this.getContext().focusStyle(), this);
        this.selectionStyle.bind(this.getContext().selectionStyle(), this);
        this.tooltipStyle.bind(this.getContext().tooltipStyle(), this);
        // Each object is bound with the context key of the same name and this widget as owner.
        // readState and the setters use the same pairing, so a new style object needs a field, a
        // factory, a line in each phase here and a null check in readState.
        this.iconStyle.bind(this.getContext().iconStyle(), this);


    }

    /**
     * Abstract factories called from initializeBindings and again from readState for any field
     * still null there. Which factory feeds which field is set by the assignments, not the names:
     * this one feeds colorTheme, and createColorScheme feeds fontTheme.
     */
    protected abstract DeviceState createAnimationStyle();

    protected abstract FontTheme  createColorScheme();

    protected abstract BorderStyle createGradientStyle();

    protected abstract PaintStyle createHoverStyle();

    protected abstract IconTheme createPressedStyle();

    /**
     * Supplies only the starting themeProvider; later replacements arrive through
     * setThemeProvider, which binds them itself.
     */
    protected abstract TrackState createThemeProvider();

    protected abstract KnobState createBackgroundStyle();

    protected abstract TextStyle createTextStyle();

    protected abstract HighlightStyle createFocusStyle();

    protected abstract CursorTextColorState createShadowStyle();

    protected abstract LayoutStyle createLayoutStyle();

    protected abstract SizeStyle createSizeStyle();

    protected abstract MarginStyle createMarginStyle();

    protected abstract BackgroundState createCursorStyle();

    protected abstract DesktopBorderState createAnimationScheme();

    protected abstract ColorScheme createColorSchemeProvider();

    protected abstract BackgroundColorState2 createGradientProvider();

    protected abstract PlayerValue createHoverProvider();

    protected abstract ProgressBarState createPressedProvider();

    protected abstract CueMarkerState createDisabledStyle();

    protected abstract BackgroundColorState createFocusProvider();

    protected abstract GridFieldState createSelectionStyle();

    protected abstract TooltipStyle createTooltipStyle();

    /**
     * Feeds iconStyle; the result is bound immediately after creation, so it must not be null.
     */
    protected abstract ResolvedHandle createIconStyle();

    /**
     * Objects created here are bound but not passed to adopt, and no hook or listener fires,
     * unlike replacements made through the setters. Example: if textStyle is already set after
     * super.readState and marginStyle is null, only createMarginStyle and its bind run among those
     * two.
     */
    @Override
    public void readState(SerialState serialState) throws InvalidDocumentException {
        super.readState(serialState);
        //set up and bind states if not loaded

        if (this.colorTheme == null) {
            this.colorTheme = this.createAnimationStyle();
            this.colorTheme.bind(this.getContext().colorTheme(), this);
        }

        if (this.fontTheme == null) {
            this.fontTheme = this.createColorScheme();
            this.fontTheme.bind(this.getContext().fontTheme(), this);
        }

        if (this.borderStyle == null) {
            this.borderStyle = this.createGradientStyle();
            this.borderStyle.bind(this.getContext().borderStyle(), this);
        }

        if (this.paintStyle == null) {
            this.paintStyle = this.createHoverStyle();
            this.paintStyle.bind(this.getContext().paintStyle(), this);
        }

        if (this.iconTheme == null) {
            this.iconTheme = this.createPressedStyle();
            this.iconTheme.bind(this.getContext().iconTheme(), this);
        }

        if (this.themeProvider == null) {
            this.themeProvider = this.createThemeProvider();
            this.themeProvider.bind(this.getContext().themeProvider(), this);
        }

        if (this.backgroundStyle == null) {
            this.backgroundStyle = this.createBackgroundStyle();
            this.backgroundStyle.bind(this.getContext().backgroundStyle(), this);
        }

        if (this.textStyle == null) {
            this.textStyle = this.createTextStyle();
            this.textStyle.bind(this.getContext().textStyle(), this);
        }

        if (this.highlightStyle == null) {
            this.highlightStyle = this.createFocusStyle();
            this.highlightStyle.bind(this.getContext().highlightStyle(), this);
        }

        if (this.shadowStyle == null) {
            this.shadowStyle = this.createShadowStyle();
            this.shadowStyle.bind(this.getContext().shadowStyle(), this);
        }

        if (this.layoutStyle == null) {
            this.layoutStyle = this.createLayoutStyle();
            this.layoutStyle.bind(this.getContext().layoutStyle(), this);
        }

        if (this.sizeStyle == null) {
            this.sizeStyle = this.createSizeStyle();
            this.sizeStyle.bind(this.getContext().sizeStyle(), this);
        }

        if (this.marginStyle == null) {
            this.marginStyle = this.createMarginStyle();
            this.marginStyle.bind(this.getContext().marginStyle(), this);
        }

        if (this.cursorStyle == null) {
            this.cursorStyle = this.createCursorStyle();
            this.cursorStyle.bind(this.getContext().cursorStyle(), this);
        }

        if (this.animationStyle == null) {
            this.animationStyle = this.createAnimationScheme();
            this.animationStyle.bind(this.getContext().animationStyle(), this);
        }

        if (this.colorScheme == null) {
            this.colorScheme = this.createColorSchemeProvider();
            this.colorScheme.bind(this.getContext().colorScheme(), this);
        }

        if (this.gradientStyle == null) {
            this.gradientStyle = this.createGradientProvider();
            this.gradientStyle.bind(this.getContext().gradientStyle(), this);
        }

        if (this.hoverStyle == null) {
            this.hoverStyle = this.createHoverProvider();
            this.hoverStyle.bind(this.getContext().hoverStyle(), this);
        }

        if (this.pressedStyle == null) {
            this.pressedStyle = this.createPressedProvider();
            this.pressedStyle.bind(this.getContext().pressedStyle(), this);
        }

        if (this.disabledStyle == null) {
            this.disabledStyle = this.createDisabledStyle();
            this.disabledStyle.bind(this.getContext().disabledStyle(), this);
        }

        if (this.focusStyle == null) {
            this.focusStyle = this.createFocusProvider();
            this.focusStyle.bind(this.getContext().focusStyle(), this);
        }

        if (this.selectionStyle == null) {
            this.selectionStyle = this.createSelectionStyle();
            this.selectionStyle.bind(this.getContext().selectionStyle(), this);
        }

        if (this.tooltipStyle == null) {
            this.tooltipStyle = this.createTooltipStyle();
            this.tooltipStyle.bind(this.getContext().tooltipStyle(), this);
        }

        // Last of the checks; they follow the same field order as initializeBindings.
        if (this.iconStyle == null) {
            this.iconStyle = this.createIconStyle();
            this.iconStyle.bind(this.getContext().iconStyle(), this);
        }
    }

    public PlayerStateHolder toOwner() {
        return (PlayerStateHolder) Platform.getPreviewPlayerContext().attach((DocumentObject) (PlayerStateHolder) this);
    }

    /**
     * Fetches the platform's preview player context on every call instead of caching it; every
     * binding key in this class comes from this object, so all widgets read their keys from the
     * same place.
     */
    public PreviewPlayerContext getContext() {
        return Platform.getPreviewPlayerContext();
    }

    /**
     * Returns the field without the validity assertion that the replaceable properties' getters
     * carry.
     */
    public DeviceState getColorTheme() {
        return this.colorTheme;
    }

    /**
     * Returns a new BindingParameter on each call, pairing this widget with the colorTheme key. It
     * is the same pair form that setters hand to listeners.
     */
    public BindingParameter createColorSchemeListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().colorTheme());
        }
    }

    /**
     * Like getColorTheme, returns the field directly with no validity assertion.
     */
    public FontTheme getFontTheme() {
        return this.fontTheme;
    }

    /**
     * New BindingParameter for this widget and the fontTheme key.
     */
    public BindingParameter createFontThemeListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().fontTheme());
        }
    }

    public BorderStyle getBorderStyle() {
        return this.borderStyle;
    }

    /**
     * Pairs this widget with the borderStyle key.
     */
    public BindingParameter createBorderStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().borderStyle());
        }
    }

    public PaintStyle getPaintStyle() {
        return this.paintStyle;
    }

    /**
     * Pairs this widget with the paintStyle key.
     */
    public BindingParameter createPaintStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().paintStyle());
        }
    }

    public IconTheme getIconTheme() {
        return this.iconTheme;
    }

    /**
     * Pairs this widget with the iconTheme key.
     */
    public BindingParameter createIconThemeListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().iconTheme());
        }
    }

    /**
     * Calls the superclass getThemeBaseWrapper explicitly because this class overrides that method
     * to return getThemeBase; without super the two would call each other until the stack
     * overflows. The cast raises ClassCastException if the superclass value is not a
     * DialogEditorState.
     */
    public DialogEditorState getThemeBase() {
        return (DialogEditorState) super.getThemeBaseWrapper();
    }

    /**
     * With assertions enabled, reading from a widget whose isValid is false throws AssertionError
     * instead of returning the field.
     */
    public TrackState getThemeProvider() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.themeProvider;
        }
    }

    /**
     * Pairs this widget with the themeProvider key, matching the parameter carried by
     * themeProvider change events.
     */
    public BindingParameter createThemeProviderListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().themeProvider());
        }
    }

    /**
     * Public entry taking the base type. With assertions on, it rejects an invalid widget and any
     * value that is not a TrackState, null included. With assertions off, the cast still throws
     * ClassCastException for another subtype, while null passes the cast and reaches the protected
     * setter.
     */
    public void setThemeProvider(TrackStateBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof TrackState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setThemeProvider((TrackState) value);
        }
    }

    /**
     * Replaces themeProvider in a fixed order: preChange, swap, bind and adopt the new value,
     * hook, listeners, then unbind the old value. The other replaceable properties below follow
     * the same sequence with their own key, hook and listener map.
     */
    protected void setThemeProvider(TrackState newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof TrackState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // Equal values short-circuit, so preChange, the hook and the listeners do not run.
            // With assertions off, a null newValue throws NullPointerException here before
            // anything changes. While the field is still null, equals(null) is false by the equals
            // contract, so the first assignment goes ahead.
            if (!newValue.equals(this.themeProvider)) {
                // Called while the field still holds the old value, with the themeProvider key,
                // this widget and the incoming value.
                this.preChange(this.getContext().themeProvider(), this, newValue, true);
                TrackState oldThemeProvider = this.themeProvider;
                this.themeProvider = newValue;
                // The new object is bound to this widget and adopted before the hook and listeners
                // run, so they see it already attached.
                if (newValue != null) {
                    newValue.bind(this.getContext().themeProvider(), this);
                    this.adopt(newValue);
                }

                // Receives the old value; subclasses override onThemeProviderChanged to react, and
                // it runs before any listener is notified.
                this.onThemeProviderChanged(oldThemeProvider);
                // The static map is null when no widget has ever had a themeProvider listener; in
                // that case, or when this widget has no entry, nothing is fired.
                if (themeProviderListeners != null) {
                    ListenerList listeners = (ListenerList) themeProviderListeners.get(this);
                    if (listeners != null) {
                        // The event carries a fresh BindingParameter for this widget and key, then
                        // the new value, then the old one.
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().themeProvider()), newValue, oldThemeProvider);
                    }
                }

                // The old object is unbound last, with null owner and context, so the hook and
                // listeners above still see it bound; on a first assignment old is null and this
                // step is skipped.
                if (oldThemeProvider != null) {
                    oldThemeProvider.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook that only asserts validity; it runs after the new value is bound and before
     * listeners fire.
     */
    protected void onThemeProviderChanged(TrackState oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a listener for this widget only; other widgets keep separate lists in the same
     * static map.
     */
    public void addThemeProviderListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // Created on the first add for any widget, not per instance.
            if (themeProviderListeners == null) {
                themeProviderListeners = new HashMap();
            }

            // The per-widget list is created on this widget's first add, so the map holds entries
            // only for widgets that have listeners.
            ListenerList listeners = (ListenerList) themeProviderListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                themeProviderListeners.put(this, listeners);
            }

            // Adding the same listener twice is passed to ListenerList unchanged; whether it is
            // stored twice depends on that class.
            listeners.addListener(changeListener);
        }
    }

    /**
     * With assertions on, removing when this widget never had a listener throws AssertionError;
     * with them off the call does nothing. When the count falls to zero the widget's entry is
     * dropped, so the static map stops referencing this widget.
     */
    public void removeThemeProviderListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && themeProviderListeners == null) {
            throw new AssertionError();
        } else {
            if (themeProviderListeners != null) {
                ListenerList listeners = (ListenerList) themeProviderListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    // Dropping the empty list also lets a later add start from a fresh
                    // ListenerList.
                    if (listeners.getListenerCount() == 0) {
                        themeProviderListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Asserts validity before returning, like the other replaceable properties.
     */
    public KnobState getBackgroundStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.backgroundStyle;
        }
    }

    /**
     * Pairs this widget with the backgroundStyle key.
     */
    public BindingParameter createBackgroundStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().backgroundStyle());
        }
    }

    /**
     * Base-type entry for backgroundStyle with the same checks as setThemeProvider's entry: an
     * assertion rejects null or a non-KnobState value, otherwise the cast decides.
     */
    public void setBackgroundStyle(KnobStateBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof KnobState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setBackgroundStyle((KnobState) value);
        }
    }

    /**
     * Same replacement sequence as setThemeProvider, using the backgroundStyle key,
     * onBackgroundStyleChanged and backgroundStyleListeners.
     */
    protected void setBackgroundStyle(KnobState newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof KnobState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // Passing the current object or an equal one changes nothing and notifies no one.
            if (!newValue.equals(this.backgroundStyle)) {
                this.preChange(this.getContext().backgroundStyle(), this, newValue, true);
                KnobState oldBackgroundStyle = this.backgroundStyle;
                this.backgroundStyle = newValue;
                if (newValue != null) {
                    newValue.bind(this.getContext().backgroundStyle(), this);
                    this.adopt(newValue);
                }

                // The hook sees the new value already in the field and bound; the old one arrives
                // as the argument.
                this.onBackgroundStyleChanged(oldBackgroundStyle);
                if (backgroundStyleListeners != null) {
                    ListenerList listeners = (ListenerList) backgroundStyleListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().backgroundStyle()), newValue, oldBackgroundStyle);
                    }
                }

                // Unbinding happens after notification, so listeners receive an old value that is
                // still bound.
                if (oldBackgroundStyle != null) {
                    oldBackgroundStyle.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook that only asserts validity; override to react to backgroundStyle replacement.
     */
    protected void onBackgroundStyleChanged(KnobState oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates backgroundStyleListeners, then this widget's list, before adding.
     */
    public void addBackgroundStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if (backgroundStyleListeners == null) {
                backgroundStyleListeners = new HashMap();
            }

            ListenerList listeners = (ListenerList) backgroundStyleListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                backgroundStyleListeners.put(this, listeners);
            }

            listeners.addListener(changeListener);
        }
    }

    /**
     * Mirrors removeThemeProviderListener: it asserts on missing maps or lists and removes the
     * widget's entry once its list is empty.
     */
    public void removeBackgroundStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && backgroundStyleListeners == null) {
            throw new AssertionError();
        } else {
            if (backgroundStyleListeners != null) {
                ListenerList listeners = (ListenerList) backgroundStyleListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    if (listeners.getListenerCount() == 0) {
                        backgroundStyleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Asserts validity, then returns the current textStyle.
     */
    public TextStyle getTextStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.textStyle;
        }
    }

    /**
     * Pairs this widget with the textStyle key.
     */
    public BindingParameter createTextStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().textStyle());
        }
    }

    /**
     * Casts to TextStyle after the assertion checks; this is the setter callers with the base type
     * use.
     */
    public void setTextStyle(TextStyleBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof TextStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setTextStyle((TextStyle) value);
        }
    }

    /**
     * Example: replacing style A with B runs preChange, sets textStyle to B, binds and adopts B,
     * calls onTextStyleChanged(A), fires (parameter, B, A) to this widget's listeners and then
     * unbinds A; setting B again afterwards does nothing.
     */
    protected void setTextStyle(TextStyle newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof TextStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // Equality, not identity, decides whether a replacement happens.
            if (!newValue.equals(this.textStyle)) {
                this.preChange(this.getContext().textStyle(), this, newValue, true);
                TextStyle oldTextStyle = this.textStyle;
                this.textStyle = newValue;
                if (newValue != null) {
                    newValue.bind(this.getContext().textStyle(), this);
                    this.adopt(newValue);
                }

                // Hook first, listeners second; any state a subclass updates in the hook is
                // already in place when listeners run.
                this.onTextStyleChanged(oldTextStyle);
                if (textStyleListeners != null) {
                    ListenerList listeners = (ListenerList) textStyleListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().textStyle()), newValue, oldTextStyle);
                    }
                }

                if (oldTextStyle != null) {
                    oldTextStyle.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook; only the validity assertion runs.
     */
    protected void onTextStyleChanged(TextStyle oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Per-widget registration for textStyle changes in the shared static map.
     */
    public void addTextStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if (textStyleListeners == null) {
                textStyleListeners = new HashMap();
            }

            ListenerList listeners = (ListenerList) textStyleListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                textStyleListeners.put(this, listeners);
            }

            listeners.addListener(changeListener);
        }
    }

    /**
     * A widget's entry leaves textStyleListeners when its last listener is removed.
     */
    public void removeTextStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && textStyleListeners == null) {
            throw new AssertionError();
        } else {
            if (textStyleListeners != null) {
                ListenerList listeners = (ListenerList) textStyleListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    if (listeners.getListenerCount() == 0) {
                        textStyleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * No validity assertion, as with the other non-replaceable properties.
     */
    public HighlightStyle getHighlightStyle() {
        return this.highlightStyle;
    }

    /**
     * Despite its name, pairs this widget with the highlightStyle key.
     */
    public BindingParameter createPressedStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().highlightStyle());
        }
    }

    /**
     * Asserts validity before returning shadowStyle.
     */
    public CursorTextColorState getShadowStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.shadowStyle;
        }
    }

    /**
     * Pairs this widget with the shadowStyle key.
     */
    public BindingParameter createShadowStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().shadowStyle());
        }
    }

    /**
     * Entry taking CursorTextColorStateBase; it asserts and casts before delegating.
     */
    public void setShadowStyle(CursorTextColorStateBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof CursorTextColorState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setShadowStyle((CursorTextColorState) value);
        }
    }

    /**
     * Same replacement sequence as the other setters, keyed by shadowStyle.
     */
    protected void setShadowStyle(CursorTextColorState newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof CursorTextColorState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // With assertions off, a null argument fails here with NullPointerException and leaves
            // shadowStyle unchanged.
            if (!newValue.equals(this.shadowStyle)) {
                this.preChange(this.getContext().shadowStyle(), this, newValue, true);
                CursorTextColorState oldShadowStyle = this.shadowStyle;
                this.shadowStyle = newValue;
                if (newValue != null) {
                    newValue.bind(this.getContext().shadowStyle(), this);
                    this.adopt(newValue);
                }

                // onShadowStyleChanged receives the replaced object.
                this.onShadowStyleChanged(oldShadowStyle);
                if (shadowStyleListeners != null) {
                    ListenerList listeners = (ListenerList) shadowStyleListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().shadowStyle()), newValue, oldShadowStyle);
                    }
                }

                if (oldShadowStyle != null) {
                    oldShadowStyle.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook for shadowStyle; only asserts validity.
     */
    protected void onShadowStyleChanged(CursorTextColorState oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this widget's shadowStyle list, creating the map and list if needed.
     */
    public void addShadowStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if (shadowStyleListeners == null) {
                shadowStyleListeners = new HashMap();
            }

            ListenerList listeners = (ListenerList) shadowStyleListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                shadowStyleListeners.put(this, listeners);
            }

            listeners.addListener(changeListener);
        }
    }

    /**
     * Removal with the same empty-list cleanup as the other listener maps.
     */
    public void removeShadowStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && shadowStyleListeners == null) {
            throw new AssertionError();
        } else {
            if (shadowStyleListeners != null) {
                ListenerList listeners = (ListenerList) shadowStyleListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    if (listeners.getListenerCount() == 0) {
                        shadowStyleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Asserts validity before returning layoutStyle.
     */
    public LayoutStyle getLayoutStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.layoutStyle;
        }
    }

    /**
     * Pairs this widget with the layoutStyle key.
     */
    public BindingParameter createLayoutStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().layoutStyle());
        }
    }

    /**
     * Entry taking LayoutStyleBase; it asserts and casts before delegating.
     */
    public void setLayoutStyle(LayoutStyleBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof LayoutStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setLayoutStyle((LayoutStyle) value);
        }
    }

    /**
     * Same replacement sequence, keyed by layoutStyle and notifying layoutStyleListeners.
     */
    protected void setLayoutStyle(LayoutStyle newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof LayoutStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // An equal value returns here with no side effects.
            if (!newValue.equals(this.layoutStyle)) {
                this.preChange(this.getContext().layoutStyle(), this, newValue, true);
                LayoutStyle oldLayoutStyle = this.layoutStyle;
                this.layoutStyle = newValue;
                if (newValue != null) {
                    newValue.bind(this.getContext().layoutStyle(), this);
                    this.adopt(newValue);
                }

                // Runs after the new layoutStyle is bound and adopted.
                this.onLayoutStyleChanged(oldLayoutStyle);
                if (layoutStyleListeners != null) {
                    ListenerList listeners = (ListenerList) layoutStyleListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().layoutStyle()), newValue, oldLayoutStyle);
                    }
                }

                if (oldLayoutStyle != null) {
                    oldLayoutStyle.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook for layoutStyle; only asserts validity.
     */
    protected void onLayoutStyleChanged(LayoutStyle oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this widget's layoutStyle list, creating the map and list on first use.
     */
    public void addLayoutStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if (layoutStyleListeners == null) {
                layoutStyleListeners = new HashMap();
            }

            ListenerList listeners = (ListenerList) layoutStyleListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                layoutStyleListeners.put(this, listeners);
            }

            listeners.addListener(changeListener);
        }
    }

    /**
     * Drops this widget's entry once its last layoutStyle listener is removed.
     */
    public void removeLayoutStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && layoutStyleListeners == null) {
            throw new AssertionError();
        } else {
            if (layoutStyleListeners != null) {
                ListenerList listeners = (ListenerList) layoutStyleListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    if (listeners.getListenerCount() == 0) {
                        layoutStyleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Asserts validity before returning sizeStyle.
     */
    public SizeStyle getSizeStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.sizeStyle;
        }
    }

    /**
     * Despite its name, pairs this widget with the sizeStyle key.
     */
    public BindingParameter createSelectionStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().sizeStyle());
        }
    }

    /**
     * Entry taking SizeStyleBase; it asserts and casts before delegating.
     */
    public void setSizeStyle(SizeStyleBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof SizeStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setSizeStyle((SizeStyle) value);
        }
    }

    /**
     * Same replacement sequence, keyed by sizeStyle.
     */
    protected void setSizeStyle(SizeStyle newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof SizeStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // The first assignment over a null field goes ahead, since equals(null) is false.
            if (!newValue.equals(this.sizeStyle)) {
                this.preChange(this.getContext().sizeStyle(), this, newValue, true);
                SizeStyle oldSizeStyle = this.sizeStyle;
                this.sizeStyle = newValue;
                if (newValue != null) {
                    newValue.bind(this.getContext().sizeStyle(), this);
                    this.adopt(newValue);
                }

                // Listeners registered through addSizeStyleListener are notified right after this
                // hook.
                this.onSizeStyleChanged(oldSizeStyle);
                if (sizeStyleListeners != null) {
                    ListenerList listeners = (ListenerList) sizeStyleListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().sizeStyle()), newValue, oldSizeStyle);
                    }
                }

                if (oldSizeStyle != null) {
                    oldSizeStyle.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook for sizeStyle; only asserts validity.
     */
    protected void onSizeStyleChanged(SizeStyle oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this widget's sizeStyle list, creating the map and list on first use.
     */
    public void addSizeStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if (sizeStyleListeners == null) {
                sizeStyleListeners = new HashMap();
            }

            ListenerList listeners = (ListenerList) sizeStyleListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                sizeStyleListeners.put(this, listeners);
            }

            listeners.addListener(changeListener);
        }
    }

    /**
     * Asserts when nothing was registered; otherwise removes the listener and clears an emptied
     * entry.
     */
    public void removeSizeStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && sizeStyleListeners == null) {
            throw new AssertionError();
        } else {
            if (sizeStyleListeners != null) {
                ListenerList listeners = (ListenerList) sizeStyleListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    if (listeners.getListenerCount() == 0) {
                        sizeStyleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns cursorStyle without a validity assertion.
     */
    public BackgroundState getCursorStyle() {
        return this.cursorStyle;
    }

    /**
     * Pairs this widget with the cursorStyle key.
     */
    public BindingParameter createIconStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().cursorStyle());
        }
    }

    /**
     * Returns animationStyle, which createAnimationScheme supplies.
     */
    public DesktopBorderState getAnimationStyle() {
        return this.animationStyle;
    }

    /**
     * Pairs this widget with the animationStyle key.
     */
    public BindingParameter createAnimationStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().animationStyle());
        }
    }

    /**
     * Returns colorScheme, which createColorSchemeProvider supplies.
     */
    public ColorScheme getColorScheme() {
        return this.colorScheme;
    }

    /**
     * Pairs this widget with the colorScheme key.
     */
    public BindingParameter createBackgroundListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().colorScheme());
        }
    }

    /**
     * Returns gradientStyle, which createGradientProvider supplies.
     */
    public BackgroundColorState2 getGradientStyle() {
        return this.gradientStyle;
    }

    /**
     * Pairs this widget with the gradientStyle key.
     */
    public BindingParameter createGradientStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().gradientStyle());
        }
    }

    /**
     * Returns hoverStyle, which createHoverProvider supplies.
     */
    public PlayerValue getHoverStyle() {
        return this.hoverStyle;
    }

    /**
     * Pairs this widget with the hoverStyle key.
     */
    public BindingParameter createHoverStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().hoverStyle());
        }
    }

    /**
     * Returns pressedStyle, which createPressedProvider supplies.
     */
    public ProgressBarState getPressedStyle() {
        return this.pressedStyle;
    }

    /**
     * Pairs this widget with the pressedStyle key.
     */
    public BindingParameter createPressedStateListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().pressedStyle());
        }
    }

    /**
     * Returns disabledStyle, which createDisabledStyle supplies.
     */
    public CueMarkerState getDisabledStyle() {
        return this.disabledStyle;
    }

    /**
     * Despite its name, pairs this widget with the disabledStyle key.
     */
    public BindingParameter createSizeStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().disabledStyle());
        }
    }

    /**
     * Returns focusStyle, which createFocusProvider supplies.
     */
    public BackgroundColorState getFocusStyle() {
        return this.focusStyle;
    }

    /**
     * Pairs this widget with the focusStyle key.
     */
    public BindingParameter createFocusStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().focusStyle());
        }
    }

    /**
     * Returns selectionStyle, which createSelectionStyle supplies.
     */
    public GridFieldState getSelectionStyle() {
        return this.selectionStyle;
    }

    /**
     * Pairs this widget with the selectionStyle key.
     */
    public BindingParameter createShadowListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().selectionStyle());
        }
    }

    /**
     * Returns tooltipStyle, which createTooltipStyle supplies.
     */
    public TooltipStyle getTooltipStyle() {
        return this.tooltipStyle;
    }

    /**
     * Despite its name, pairs this widget with the tooltipStyle key.
     */
    public BindingParameter createMarginStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().tooltipStyle());
        }
    }

    /**
     * Returns the ResolvedHandle from createIconStyle.
     */
    public ResolvedHandle getIconStyle() {
        return this.iconStyle;
    }

    /**
     * Pairs this widget with the iconStyle key.
     */
    public BindingParameter createCursorStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().iconStyle());
        }
    }

    /**
     * Asserts validity before returning marginStyle.
     */
    public MarginStyle getMarginStyle() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return this.marginStyle;
        }
    }

    /**
     * Despite its name, pairs this widget with the marginStyle key.
     */
    public BindingParameter createTooltipStyleListener() {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, this.getContext().marginStyle());
        }
    }

    /**
     * Adds to this widget's marginStyle list, creating the shared map and the list on first use.
     */
    public void addMarginStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            if (marginStyleListeners == null) {
                marginStyleListeners = new HashMap();
            }

            ListenerList listeners = (ListenerList) marginStyleListeners.get(this);
            if (listeners == null) {
                listeners = new ListenerList();
                marginStyleListeners.put(this, listeners);
            }

            listeners.addListener(changeListener);
        }
    }

    /**
     * Removes the listener and drops this widget's entry once the list is empty; with assertions
     * on, a missing map or list throws.
     */
    public void removeMarginStyleListener(ChangeListener changeListener) {
        if (!assertionsDisabled && changeListener == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && marginStyleListeners == null) {
            throw new AssertionError();
        } else {
            if (marginStyleListeners != null) {
                ListenerList listeners = (ListenerList) marginStyleListeners.get(this);
                if (!assertionsDisabled && listeners == null) {
                    throw new AssertionError();
                }

                if (listeners != null) {
                    listeners.removeListener(changeListener);
                    if (listeners.getListenerCount() == 0) {
                        marginStyleListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Entry taking MarginStyleBase; it asserts and casts before delegating.
     */
    public void setMarginStyle(MarginStyleBase value) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(value instanceof MarginStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            this.setMarginStyle((MarginStyle) value);
        }
    }

    /**
     * Same replacement sequence, keyed by marginStyle and notifying marginStyleListeners.
     */
    protected void setMarginStyle(MarginStyle newValue) {
        if (!assertionsDisabled && newValue == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(newValue instanceof MarginStyle)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        } else {
            // No preChange or notification happens when the value is equal.
            if (!newValue.equals(this.marginStyle)) {
                this.preChange(this.getContext().marginStyle(), this, newValue, true);
                MarginStyle oldMarginStyle = this.marginStyle;
                this.marginStyle = newValue;
                if (newValue != null) {
                    newValue.bind(this.getContext().marginStyle(), this);
                    this.adopt(newValue);
                }

                // The hook runs before listeners and after the new value is bound.
                this.onMarginStyleChanged(oldMarginStyle);
                if (marginStyleListeners != null) {
                    ListenerList listeners = (ListenerList) marginStyleListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, this.getContext().marginStyle()), newValue, oldMarginStyle);
                    }
                }

                // The old margin style is detached only after everyone has been notified.
                if (oldMarginStyle != null) {
                    oldMarginStyle.bind((ParentRef) null, (ChangeContext) null);
                }

            }
        }
    }

    /**
     * Base hook for marginStyle; only asserts validity.
     */
    protected void onMarginStyleChanged(MarginStyle oldValue) {
        if (!assertionsDisabled && !this.isValid()) {
            throw new AssertionError();
        }
    }

    /**
     * Returns getThemeBase, which reads the superclass value, so the result is the superclass
     * theme base cast to DialogEditorState.
     */
    @Override
    public ThemeBase getThemeBaseWrapper() {
        return this.getThemeBase();
    }

    /**
     * The shared preview player context serves as the widget context.
     */
    @Override
    public WidgetContext getWidgetContext() {
        return this.getContext();
    }

    /**
     * Returns the attached owner from toOwner, not this directly.
     */
    @Override
    public AbstractWidget toWidget() {
        return this.toOwner();
    }

    /**
     * The same context object also serves as the object context.
     */
    @Override
    public ObjectContext getObjectContext() {
        return this.getContext();
    }

    /**
     * Goes through toOwner, so the document object is whatever attach returned.
     */
    @Override
    public DocumentObject toDocumentObject() {
        return this.toOwner();
    }

    /**
     * Also goes through toOwner for the change context.
     */
    @Override
    public ChangeContext toChangeContext() {
        return this.toOwner();
    }

    /**
     * Returns the shared context as the context base.
     */
    @Override
    public ContextBase getContextBase() {
        return this.getContext();
    }

    /**
     * Does not call super.clone; it returns toOwner's result.
     */
    @Override
    public Object clone() {
        return this.toOwner();
    }

    static {
        // Read once when the class initializes; enabling assertions for this class makes every
        // check in it active from then on.
        assertionsDisabled = !ThemedWidget.class.desiredAssertionStatus();
    }
}
