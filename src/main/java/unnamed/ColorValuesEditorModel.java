/*
 * Exposes each editable channel of one colour as its own property, so an editor can bind one field
 * to each channel; seven are Double and the hex form is a String.
 */
package unnamed;

/**
 * The values a colour editor edits: the red, green, blue and alpha channels and the saturation
 * and brightness from 0 to 1, the hue in degrees and the colour as hex text.
 */
public interface ColorValuesEditorModel {
    Widget.Property<Double> getRedValue();

    Widget.Property<Double> getGreenValue();

    Widget.Property<Double> getBlueValue();

    Widget.Property<Double> getAlphaValue();

    Widget.Property<Double> getHueValue();

    Widget.Property<Double> getSaturationValue();

    Widget.Property<Double> getBrightnessValue();

    Widget.Property<String> getHEXValue();
}
