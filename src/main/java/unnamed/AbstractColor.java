/*
 * Base class for an object that stores a color as several separately held properties: a Color
 * value, red, green, blue and alpha, hue, saturation and brightness, and a hex string. Each
 * property follows the same path: its public setter clamps numeric input, then passes the value to
 * a parameter found by name if one is attached, or else to a protected apply method. The apply
 * method stores the value, calls an overridable hook and notifies that property's listeners.
 * Listeners sit in one static map per property, shared by all instances and keyed by the instance.
 * Every context accessor resolves to the color widget from ComplexWidgets, and every handle
 * accessor returns that widget's copy of this object.
 */
package unnamed;

import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreValue;
import com.drarovan.ramona.core.FloatControl;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NameParameter;

import java.util.HashMap;

/**
 * The properties are stored side by side and never derived from each other here: changing red
 * leaves color, hue and hex as they were unless a subclass hook or other code updates them.
 */
public abstract class AbstractColor extends Clips implements ColorHolder {
    
    protected AbstractColor() {
    }

    /**
     * Declared final and empty, so subclasses cannot override it and calling it has no effect.
     */
    protected final void init() {
    }

    /**
     * Casts this through CoreHandle to CoreObject so the color widget can copy it, then casts the
     * copy back; each call goes through copy again rather than caching a handle.
     */
    public CoreHandle getCoreHandle() {
        return (CoreHandle)(ComplexWidgets.getColorWidget().copy((CoreObject)(CoreHandle)this));
    }

    /**
     * Looks the widget up through ComplexWidgets on every call; the getXxxParameter methods and
     * all the inherited context accessors below go through here.
     */
    public ColorWidget getContext() {
        return ComplexWidgets.getColorWidget();
    }

    
    // Parameter for colors
    
    protected Color color = new Color(0.f, 0.f, 0.f, 0.f);
    /**
     * Static and lazily created by addColorListener, so one map serves every instance, keyed by
     * the instance through its equals and hashCode; it stays null until the first listener is
     * added.
     */
    private static HashMap colorListeners;
    
    /**
     * Builds a new ColorParameter on each call, pairing this object with the widget's color field;
     * applyColor passes one to listeners as the event source.
     */
    public ColorParameter getColorParameter() {
        assert isValid();
        return new ColorParameter(this, getContext().getColorField());
    }

    /**
     * Returns the stored reference itself, the same object that was last passed to applyColor.
     */
    public Color getColor() {
        assert isValid();
        return color;
    }

    public void setColor(Color color) {
        // A connected parameter takes the value; otherwise it is applied directly.
        assert isValid();
        
        // The lookup key must match the property name exactly. When a parameter exists but is not
        // settable, the value is dropped and applyColor is not called, so nothing changes and no
        // listener fires.
        BoolParameter parameter = findParameter("color");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(color);
        }
        else
        {
            applyColor(color);
        }
    }
    
    /**
     * Precondition: color is non-null. With assertions disabled, a null argument reaches
     * color.isEqualTo and throws NullPointerException.
     */
    protected void applyColor(Color color) {
        assert isValid();
        assert color != null;
        
        // Compares with isEqualTo rather than by reference, so passing an equal Color changes
        // nothing and fires no event. The argument object is stored as given.
        if (!color.isEqualTo(this.color))
        {
            Color oldColor = this.color;
            this.color = color;

            // The field already holds the new value when the hook runs, and the hook runs before
            // any listener, so an override sees the same state listeners will see.
            onColorChanged(oldColor);
            
            if (colorListeners != null)
            {
                ListenerList listeners = (ListenerList)colorListeners.get(this);
                if (listeners != null)
                {
                    // Listeners receive the new value first and the old value second, with a
                    // freshly built parameter as the source.
                    listeners.fireValueChanged(getColorParameter(), color, oldColor);
                }
            }
        }
    }

    /**
     * Empty hook; subclasses override it to react to a color change and receive the previous
     * value.
     */
    protected void onColorChanged(Color oldValue) {
        assert isValid();
    }
    
    
    /**
     * Creates the shared map on first use and one ListenerList per instance on first registration;
     * later calls for the same instance reuse that list.
     */
    public void addColorListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (colorListeners == null)
                colorListeners = new HashMap();

        ListenerList listeners = (ListenerList)colorListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            colorListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    /**
     * Expects that addColorListener was called for this instance first. With assertions disabled,
     * a missing map or list makes this a silent no-op.
     */
    public void removeColorListener(ChangeListener listener) {
        assert isValid();
        assert colorListeners != null;
        
        if (colorListeners != null)
        {
            ListenerList listeners = (ListenerList)colorListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // Removing the instance's entry once its list is empty keeps the map from holding
                // instances that no longer have listeners.
                if (listeners.getListenerCount() == 0)
                {
                    colorListeners.remove(this);
                }
            }
        }
    }

    
    // Control for red member
    
    protected float red = 0;
    /**
     * Same scheme as colorListeners: static, created on first add, keyed by instance.
     */
    private static HashMap redListeners;
    
    /**
     * Returns a new FloatControl bound to the widget's red field on each call.
     */
    public FloatControl getRedParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getRedField());
    }

    public float getRed() {
        assert isValid();
        return red;
    }

    public void setRed(float red) {
        assert isValid();
        
        // Clamps to 0..1 before anything else: 1.7 becomes min(max(1.7, 0), 1) = 1 and -0.2
        // becomes 0. NaN passes through unchanged, since Math.max and Math.min return NaN when
        // either argument is NaN.
        red = Math.min(Math.max(red, 0.f), 1.f);

        // Whether routed to the parameter or to applyRed, the value is already clamped; a
        // parameter that is not settable discards it.
        BoolParameter parameter = findParameter("red");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(red);
        }
        else
        {
            applyRed(red);
        }
    }
    
    /**
     * The range assertions mirror the clamp in setRed; a subclass calling applyRed directly must
     * keep red within 0..1 itself.
     */
    protected void applyRed(float red) {
        assert red >= 0.f;
        assert red <= 1.f;
        assert isValid();
        
        // Exact float comparison: 0.5 after 0.5 returns early with no hook and no event, while 0.5
        // after 0.50001 counts as a change.
        if (red != this.red)
        {
            float oldRed = this.red;
            this.red = red;

            // The hook gets the previous value, because this.red already holds the new one.
            onRedChanged(oldRed);
            
            if (redListeners != null)
            {
                ListenerList listeners = (ListenerList)redListeners.get(this);
                if (listeners != null)
                {
                    // Fired only when listeners are registered for this instance; the map being
                    // non-null alone is not enough.
                    listeners.fireValueChanged(getRedParameter(), red, oldRed);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called after the red field has been updated.
     */
    protected void onRedChanged(float oldValue) {
        assert isValid();
    }
    
    
    /**
     * A null listener is rejected only when assertions are enabled.
     */
    public void addRedListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (redListeners == null)
                redListeners = new HashMap();

        ListenerList listeners = (ListenerList)redListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            redListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    public void removeRedListener(ChangeListener listener) {
        assert isValid();
        assert redListeners != null;
        
        if (redListeners != null)
        {
            ListenerList listeners = (ListenerList)redListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                // Whether removing an unregistered listener changes the count is decided by
                // ListenerList.
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    redListeners.remove(this);
                }
            }
        }
    }

    
    // Control for green member
    
    protected float green = 0;
    /**
     * Per-instance green listeners, held in a static map like the other properties.
     */
    private static HashMap greenListeners;
    
    public FloatControl getGreenParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getGreenField());
    }

    public float getGreen() {
        assert isValid();
        return green;
    }

    public void setGreen(float green) {
        assert isValid();
        
        // Same 0..1 clamp as red: 0.5 stays 0.5 and 2 becomes 1.
        green = Math.min(Math.max(green, 0.f), 1.f);

        // An attached parameter named green takes the clamped value in place of applyGreen.
        BoolParameter parameter = findParameter("green");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(green);
        }
        else
        {
            applyGreen(green);
        }
    }
    
    /**
     * Asserts the 0..1 range that setGreen guarantees.
     */
    protected void applyGreen(float green) {
        assert green >= 0.f;
        assert green <= 1.f;
        assert isValid();
        
        // Unchanged values exit here, so setting the same green twice notifies only once.
        if (green != this.green)
        {
            float oldGreen = this.green;
            this.green = green;

            onGreenChanged(oldGreen);
            
            if (greenListeners != null)
            {
                ListenerList listeners = (ListenerList)greenListeners.get(this);
                if (listeners != null)
                {
                    // Listeners get a new green FloatControl, then the new and old values.
                    listeners.fireValueChanged(getGreenParameter(), green, oldGreen);
                }
            }
        }
    }

    /**
     * Subclass hook, run before green listeners are notified.
     */
    protected void onGreenChanged(float oldValue) {
        assert isValid();
    }
    
    
    public void addGreenListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (greenListeners == null)
                greenListeners = new HashMap();

        ListenerList listeners = (ListenerList)greenListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            greenListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    /**
     * Drops this instance's map entry once its last green listener is removed.
     */
    public void removeGreenListener(ChangeListener listener) {
        assert isValid();
        assert greenListeners != null;
        
        if (greenListeners != null)
        {
            ListenerList listeners = (ListenerList)greenListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    greenListeners.remove(this);
                }
            }
        }
    }

    
    // Control for blue member
    
    protected float blue = 0;
    /**
     * Per-instance blue listeners, held in a static map.
     */
    private static HashMap blueListeners;
    
    public FloatControl getBlueParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getBlueField());
    }

    public float getBlue() {
        assert isValid();
        return blue;
    }

    public void setBlue(float blue) {
        assert isValid();
        
        // Clamps to 0..1: 1.2 becomes 1 and -3 becomes 0.
        blue = Math.min(Math.max(blue, 0.f), 1.f);

        BoolParameter parameter = findParameter("blue");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(blue);
        }
        else
        {
            applyBlue(blue);
        }
    }
    
    /**
     * Callers that bypass setBlue must pass a value already in 0..1.
     */
    protected void applyBlue(float blue) {
        assert blue >= 0.f;
        assert blue <= 1.f;
        assert isValid();
        
        // Exact comparison; an equal value skips both the hook and the listeners.
        if (blue != this.blue)
        {
            float oldBlue = this.blue;
            this.blue = blue;

            onBlueChanged(oldBlue);
            
            if (blueListeners != null)
            {
                ListenerList listeners = (ListenerList)blueListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getBlueParameter(), blue, oldBlue);
                }
            }
        }
    }

    /**
     * Subclass hook for blue changes, called with the previous value.
     */
    protected void onBlueChanged(float oldValue) {
        assert isValid();
    }
    
    
    public void addBlueListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (blueListeners == null)
                blueListeners = new HashMap();

        ListenerList listeners = (ListenerList)blueListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            blueListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    /**
     * A no-op when assertions are off and this instance has no blue listener list.
     */
    public void removeBlueListener(ChangeListener listener) {
        assert isValid();
        assert blueListeners != null;
        
        if (blueListeners != null)
        {
            ListenerList listeners = (ListenerList)blueListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    blueListeners.remove(this);
                }
            }
        }
    }

    
    // Control for alpha member
    
    protected float alpha = 0;
    /**
     * Per-instance alpha listeners, held in a static map.
     */
    private static HashMap alphaListeners;
    
    public FloatControl getAlphaParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getAlphaField());
    }

    public float getAlpha() {
        assert isValid();
        return alpha;
    }

    public void setAlpha(float alpha) {
        assert isValid();
        
        // Alpha uses the same 0..1 range as the color channels: 1.5 becomes 1.
        alpha = Math.min(Math.max(alpha, 0.f), 1.f);

        BoolParameter parameter = findParameter("alpha");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(alpha);
        }
        else
        {
            applyAlpha(alpha);
        }
    }
    
    /**
     * Asserts 0..1, as guaranteed by setAlpha.
     */
    protected void applyAlpha(float alpha) {
        assert alpha >= 0.f;
        assert alpha <= 1.f;
        assert isValid();
        
        // Only a real change updates alpha and reaches onAlphaChanged and the listeners.
        if (alpha != this.alpha)
        {
            float oldAlpha = this.alpha;
            this.alpha = alpha;

            onAlphaChanged(oldAlpha);
            
            if (alphaListeners != null)
            {
                ListenerList listeners = (ListenerList)alphaListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getAlphaParameter(), alpha, oldAlpha);
                }
            }
        }
    }

    /**
     * Subclass hook for alpha changes.
     */
    protected void onAlphaChanged(float oldValue) {
        assert isValid();
    }
    
    
    public void addAlphaListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (alphaListeners == null)
                alphaListeners = new HashMap();

        ListenerList listeners = (ListenerList)alphaListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            alphaListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    public void removeAlphaListener(ChangeListener listener) {
        assert isValid();
        assert alphaListeners != null;
        
        if (alphaListeners != null)
        {
            ListenerList listeners = (ListenerList)alphaListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    alphaListeners.remove(this);
                }
            }
        }
    }

    
    // Control for hue member
    
    protected float hue = 0;
    /**
     * Per-instance hue listeners, held in a static map.
     */
    private static HashMap hueListeners;
    
    public FloatControl getHueParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getHueField());
    }

    public float getHue() {
        assert isValid();
        return hue;
    }

    public void setHue(float hue) {
        assert isValid();
        
        // Hue alone uses 0..360 instead of 0..1: 400 becomes 360, 180 stays 180 and -10 becomes 0.
        // Hue is clamped, not wrapped, so 370 becomes 360 rather than 10.
        hue = Math.min(Math.max(hue, 0.f), 360.f);

        BoolParameter parameter = findParameter("hue");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(hue);
        }
        else
        {
            applyHue(hue);
        }
    }
    
    /**
     * The asserted range is 0..360, matching setHue and not the 0..1 checks of the other float
     * properties.
     */
    protected void applyHue(float hue) {
        assert hue >= 0.f;
        assert hue <= 360.f;
        assert isValid();
        
        // Hue values 0 and 360 are compared as different numbers, so a move from one to the other
        // fires an event.
        if (hue != this.hue)
        {
            float oldHue = this.hue;
            this.hue = hue;

            onHueChanged(oldHue);
            
            if (hueListeners != null)
            {
                ListenerList listeners = (ListenerList)hueListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getHueParameter(), hue, oldHue);
                }
            }
        }
    }

    /**
     * Subclass hook for hue changes.
     */
    protected void onHueChanged(float oldValue) {
        assert isValid();
    }
    
    
    public void addHueListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (hueListeners == null)
                hueListeners = new HashMap();

        ListenerList listeners = (ListenerList)hueListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            hueListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    public void removeHueListener(ChangeListener listener) {
        assert isValid();
        assert hueListeners != null;
        
        if (hueListeners != null)
        {
            ListenerList listeners = (ListenerList)hueListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    hueListeners.remove(this);
                }
            }
        }
    }

    
    // Control for saturation member
    
    protected float saturation = 0;
    /**
     * Per-instance saturation listeners, held in a static map.
     */
    private static HashMap saturationListeners;
    
    public FloatControl getSaturationParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getSaturationField());
    }

    public float getSaturation() {
        assert isValid();
        return saturation;
    }

    public void setSaturation(float saturation) {
        assert isValid();
        
        // Clamps to 0..1: 1.01 becomes 1.
        saturation = Math.min(Math.max(saturation, 0.f), 1.f);

        BoolParameter parameter = findParameter("saturation");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(saturation);
        }
        else
        {
            applySaturation(saturation);
        }
    }
    
    /**
     * Asserts the 0..1 range from setSaturation.
     */
    protected void applySaturation(float saturation) {
        assert saturation >= 0.f;
        assert saturation <= 1.f;
        assert isValid();
        
        // An equal value leaves state and listeners untouched.
        if (saturation != this.saturation)
        {
            float oldSaturation = this.saturation;
            this.saturation = saturation;

            onSaturationChanged(oldSaturation);
            
            if (saturationListeners != null)
            {
                ListenerList listeners = (ListenerList)saturationListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getSaturationParameter(), saturation, oldSaturation);
                }
            }
        }
    }

    /**
     * Subclass hook for saturation changes.
     */
    protected void onSaturationChanged(float oldValue) {
        assert isValid();
    }
    
    
    public void addSaturationListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (saturationListeners == null)
                saturationListeners = new HashMap();

        ListenerList listeners = (ListenerList)saturationListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            saturationListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    public void removeSaturationListener(ChangeListener listener) {
        assert isValid();
        assert saturationListeners != null;
        
        if (saturationListeners != null)
        {
            ListenerList listeners = (ListenerList)saturationListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    saturationListeners.remove(this);
                }
            }
        }
    }

    
    // Control for brightness member
    
    protected float brightness = 0;
    /**
     * Per-instance brightness listeners, held in a static map.
     */
    private static HashMap brightnessListeners;
    
    public FloatControl getBrightnessParameter() {
        assert isValid();
        return new FloatControl(this, getContext().getBrightnessField());
    }

    public float getBrightness() {
        assert isValid();
        return brightness;
    }

    public void setBrightness(float brightness) {
        assert isValid();
        
        // Clamps to 0..1: -0.5 becomes 0.
        brightness = Math.min(Math.max(brightness, 0.f), 1.f);

        BoolParameter parameter = findParameter("brightness");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(brightness);
        }
        else
        {
            applyBrightness(brightness);
        }
    }
    
    /**
     * Asserts the 0..1 range from setBrightness.
     */
    protected void applyBrightness(float brightness) {
        assert brightness >= 0.f;
        assert brightness <= 1.f;
        assert isValid();
        
        // An equal value leaves state and listeners untouched.
        if (brightness != this.brightness)
        {
            float oldBrightness = this.brightness;
            this.brightness = brightness;

            onBrightnessChanged(oldBrightness);
            
            if (brightnessListeners != null)
            {
                ListenerList listeners = (ListenerList)brightnessListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getBrightnessParameter(), brightness, oldBrightness);
                }
            }
        }
    }

    /**
     * Subclass hook for brightness changes.
     */
    protected void onBrightnessChanged(float oldValue) {
        assert isValid();
    }
    
    
    public void addBrightnessListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (brightnessListeners == null)
                brightnessListeners = new HashMap();

        ListenerList listeners = (ListenerList)brightnessListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            brightnessListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    public void removeBrightnessListener(ChangeListener listener) {
        assert isValid();
        assert brightnessListeners != null;
        
        if (brightnessListeners != null)
        {
            ListenerList listeners = (ListenerList)brightnessListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    brightnessListeners.remove(this);
                }
            }
        }
    }

    
    // Control for hex member
    
    protected String hex = "#000";
    /**
     * Per-instance hex listeners, held in a static map.
     */
    private static HashMap hexListeners;
    
    /**
     * Hex is exposed as a NameParameter rather than a FloatControl.
     */
    public NameParameter getHexParameter() {
        assert isValid();
        return new NameParameter(this, getContext().getHexField());
    }

    public String getHex() {
        assert isValid();
        return hex;
    }

    /**
     * No clamping or format check is applied; any string, including null, goes on to the parameter
     * or to applyHex.
     */
    public void setHex(String hex) {
        assert isValid();
        
        BoolParameter parameter = findParameter("hex");
        if (parameter != null)
        {
            if (parameter.isSettable())
                parameter.setValue(hex);
        }
        else
        {
            applyHex(hex);
        }
    }
    
    /**
     * With assertions disabled, a null hex throws NullPointerException at hex.equals.
     */
    protected void applyHex(String hex) {
        assert isValid();
        assert hex != null;
        
        // String.equals is case-sensitive, so "#FFF" after "#fff" counts as a change and fires
        // listeners.
        if (!hex.equals(this.hex))
        {
            String oldHex = this.hex;
            this.hex = hex;

            onHexChanged(oldHex);
            
            if (hexListeners != null)
            {
                ListenerList listeners = (ListenerList)hexListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getHexParameter(), hex, oldHex);
                }
            }
        }
    }

    /**
     * Subclass hook for hex changes, receiving the previous string.
     */
    protected void onHexChanged(String oldValue) {
        assert isValid();
    }
    
    
    public void addHexListener(ChangeListener listener) {
        assert listener != null;
        assert isValid();
        
        if (hexListeners == null)
                hexListeners = new HashMap();

        ListenerList listeners = (ListenerList)hexListeners.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            hexListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }
    
    /**
     * Drops this instance's map entry once its last hex listener is removed.
     */
    public void removeHexListener(ChangeListener listener) {
        assert isValid();
        assert hexListeners != null;
        
        if (hexListeners != null)
        {
            ListenerList listeners = (ListenerList)hexListeners.get(this);
            assert listeners != null;
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    hexListeners.remove(this);
                }
            }
        }
    }

    
    /**
     * Adds no checks of its own, so the clamped ranges are enforced only by the setters and the
     * apply assertions.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    // The inherited accessors all answer with this class's context and handle.

    @Override
    public ClipsContext getClipsContext() {
        return getContext();
    }

    @Override
    public Clips getClipsHandle() {
        // Every handle accessor from here on calls getCoreHandle, so each call makes a new copy
        // request to the color widget.
        return getCoreHandle();
    }

    @Override
    public ObjectContext getObjectContext() {
        return getContext();
    }

    @Override
    public CoreObject getObjectHandle() {
        return getCoreHandle();
    }

    @Override
    public ModelContext getModelContext() {
        return getContext();
    }

    @Override
    public ModelObject getModelHandle() {
        return getCoreHandle();
    }

    @Override
    public ItemContext getItemContext() {
        return getContext();
    }

    @Override
    public ItemObject getItemHandle() {
        return getCoreHandle();
    }

    @Override
    public ElementContext getElementContext() {
        return getContext();
    }

    @Override
    public ElementObject getElementHandle() {
        return getCoreHandle();
    }

    @Override
    public CoreValue getCoreValueHandle() {
        // The same copy result serves as the CoreValue handle.
        return getCoreHandle();
    }

    @Override
    public CoreValueContext getCoreValueContext() {
        // Like the other context accessors, this resolves to the color widget.
        return getContext();
    }

    /**
     * Does not call super.clone and declares no CloneNotSupportedException; the clone is whatever
     * the color widget's copy returns.
     */
    @Override
    public Object clone() {
        return getCoreHandle();
    }
}
