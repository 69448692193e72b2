/*
 * Keeps one RGB colour in step with its HSB and hex forms. Red, green, blue, hue, saturation,
 * brightness and hex each have a callback that recomputes the other forms. The conversions share
 * the updating flag, so the sets one conversion makes don't start another. Alpha has no callback
 * and is left out of both HSB and hex. Subclasses supply the widget class and the copy, call
 * initBase before binding controls, and call setUp afterwards.
 */
package unnamed;

/**
 * A colour widget of the complex widgets package: it holds one colour as red, green, blue and
 * alpha channels, and shows it as hue, saturation and brightness and as hex text as well. A change
 * of any of them sets the others. Its controls are bound to these values, so they edit the colour.
 */
public abstract class ComplexWidget extends Clips {
    private final Widget.Property<Double> red = new Widget.Property<>(0.0, v -> fromRgb());
    private final Widget.Property<Double> green = new Widget.Property<>(0.0, v -> fromRgb());
    private final Widget.Property<Double> blue = new Widget.Property<>(0.0, v -> fromRgb());
    private final Widget.Property<Double> alpha = new Widget.Property<>(1.0, null);
    private final Widget.Property<Double> hue = new Widget.Property<>(0.0, v -> fromHsb());
    private final Widget.Property<Double> saturation = new Widget.Property<>(0.0, v -> fromHsb());
    private final Widget.Property<Double> brightness = new Widget.Property<>(0.0, v -> fromHsb());
    private final Widget.Property<String> hex = new Widget.Property<>("000000", v -> fromHex());
    /**
     * True while a conversion writes the other forms. The callbacks fired by those writes return
     * at once instead of converting back.
     */
    private boolean updating;

    public abstract ComplexWidgetClass getWidgetClass();

    public abstract ComplexWidget copyWidget();

    /** Makes the shown values agree with the colour before any control is bound to them. */
    protected void initBase() {
        // With the default black, this sets hue, saturation and brightness to 0 and hex to
        // "000000".
        fromRgb();
    }

    /** Binds the control's value to the widget's: it shows the value, and an edit sets it. */
    protected static <T> void bind(Widget.Property<T> control, Widget.Property<T> value) {
        control.bindBoth(value, value::set);
    }

    /** Once its controls are made: the widget belongs to its type, which copies it. */
    protected void setUp() {
        // Only an object with no context holder gets the widget class as its type. One that
        // already has a holder is left as it is.
        if (getContextHolder() == null) {
            setObjectType(getWidgetClass());
        }
    }

    public Widget.Property<Double> getRedValue() {
        return red;
    }

    public Widget.Property<Double> getGreenValue() {
        return green;
    }

    public Widget.Property<Double> getBlueValue() {
        return blue;
    }

    public Widget.Property<Double> getAlphaValue() {
        return alpha;
    }

    public Widget.Property<Double> getHueValue() {
        return hue;
    }

    public Widget.Property<Double> getSaturationValue() {
        return saturation;
    }

    public Widget.Property<Double> getBrightnessValue() {
        return brightness;
    }

    public Widget.Property<String> getHEXValue() {
        return hex;
    }

    private int rgb() {
        // Packs the channels as 0xRRGGBB. For example, red 1.0, green 0.5 and blue 0 give
        // 0xFF8000.
        return channel(red) << 16 | channel(green) << 8 | channel(blue);
    }

    private static int channel(Widget.Property<Double> value) {
        // Clamps the value to 0..1, scales it to 0..255 and rounds. So 0.5 gives 128, 1.2 gives
        // 255 and -0.1 gives 0.
        return (int) Math.round(Math.max(0, Math.min(1, value.get())) * 255);
    }

    private void fromRgb() {
        if (updating) {
            return;
        }
        updating = true;
        float[] hsb = java.awt.Color.RGBtoHSB(channel(red), channel(green), channel(blue), null);
        // RGBtoHSB gives hue as a fraction of a turn, so it is scaled to degrees. For 255,128,0
        // the fraction is about 0.084, which shows as about 30.
        hue.set(hsb[0] * 360.0);
        saturation.set((double) hsb[1]);
        brightness.set((double) hsb[2]);
        // "%06X" always gives six upper-case digits with no "#".
        hex.set(String.format("%06X", rgb()));
        updating = false;
    }

    private void fromHsb() {
        if (updating) {
            return;
        }
        updating = true;
        // Hue goes back to a fraction. The packed result carries 0xFF in its top byte, which
        // setRgb masks away per channel and the hex line strips with & 0xFFFFFF.
        int rgb = java.awt.Color.HSBtoRGB((float) (hue.get() / 360.0), saturation.get().floatValue(), brightness.get().floatValue());
        setRgb(rgb);
        hex.set(String.format("%06X", rgb & 0xFFFFFF));
        updating = false;
    }

    private void setRgb(int rgb) {
        red.set((rgb >> 16 & 0xFF) / 255.0);
        green.set((rgb >> 8 & 0xFF) / 255.0);
        blue.set((rgb & 0xFF) / 255.0);
    }

    /** Text that is not six hex digits leaves the colour as it is. */
    private void fromHex() {
        // An optional leading "#" and either case are accepted. Partial text such as "FF80" is
        // ignored until it reaches six digits.
        if (updating || !hex.get().matches("#?[0-9a-fA-F]{6}")) {
            return;
        }
        int rgb = Integer.parseInt(hex.get().replace("#", ""), 16);
        updating = true;
        // The channels are set under the guard so their callbacks stay quiet. fromRgb then runs
        // unguarded to set HSB and rewrite hex in normal form, so "#ff8000" becomes "FF8000".
        setRgb(rgb);
        updating = false;
        fromRgb();
    }
}
