/*
 * Builds a color editor from seven labelled sliders (red, green, blue, hue, saturation,
 * brightness, alpha) and a labelled hex text field. init binds each control's value or text
 * property to the matching model value from the base, then layoutControls places everything in a
 * grid set as content. Every slider but hue shares one channel converter and a 0–1 range shown as
 * 0–255; hue has its own degree range and converter.
 */
package unnamed;

public class ColorValuesEditor extends ColorValuesEditorBase {
    
    /**
     * One instance shared by every slider that goes through configureSlider.
     */
    protected final ValueFormatter channelConverter = new ChannelValueConverter(this);
    
    NumberSlider redSlider;
    TextLabel redLabel;
    
    NumberSlider greenSlider;
    TextLabel greenLabel;
    
    NumberSlider blueSlider;
    TextLabel blueLabel;
    
    NumberSlider alphaSlider;
    TextLabel alphaLabel;
    
    
    NumberSlider hueSlider;
    TextLabel hueLabel;
    
    NumberSlider brightnessSlider;
    TextLabel brightnessLabel;
    
    NumberSlider saturationSlider;
    TextLabel saturationLabel;
    
    TextInput hexField;
    TextLabel hexLabel;

    public static ColorValuesEditor create(boolean a_option) {
        // init creates, binds and lays out the controls before setUp runs; the editor is then
        // expected to report ready.
        ColorValuesEditor result = new ColorValuesEditor();
        result.init(a_option);
        result.setUp();
        assert result.isReady();

        return result;
    }

    protected ColorValuesEditor() {
    }

    /**
     * A step of 1/255 moves the shown value by one unit: 0.2 displays as "51.0" and one step up
     * gives 52/255, shown as "52.0". Text input is parsed back through the same converter.
     */
    protected final void configureSlider(NumberSlider slider) {
        slider.setFormatter(channelConverter);
        slider.setMinimum(0.0);
        slider.setMaximum(1.0);
        slider.setStepSize(1.0 / 255.0);
        slider.setShowsValue(true);
        slider.setTextInputEnabled(true);
    }

    protected final void init(boolean a_option) {
        super.initBase();
        initComponents();

        
        redLabel = TextLabel.of("R:");
        redSlider = NumberSlider.create();
        configureSlider(redSlider);
        bind(redSlider.getValueProperty(), getRedValue());

        greenLabel = TextLabel.of("G:");
        greenSlider = NumberSlider.create();
        configureSlider(greenSlider);

        bind(greenSlider.getValueProperty(), getGreenValue());

        blueLabel = TextLabel.of("B:");
        blueSlider = NumberSlider.create();
        configureSlider(blueSlider);
        bind(blueSlider.getValueProperty(), getBlueValue());

        hueLabel = TextLabel.of("H:");
        // Hue skips configureSlider: its range is 0 to 359.99 degrees in steps of 1, shown whole
        // by its own converter, so the top value 359.99 displays as "359°".
        hueSlider = NumberSlider.create();
        hueSlider.setMinimum(0.0);
        hueSlider.setMaximum(359.99);
        hueSlider.setFormatter(new HueValueConverter(this));
        hueSlider.setStepSize(1.0);
        hueSlider.setShowsValue(true);
        hueSlider.setTextInputEnabled(true);
        bind(hueSlider.getValueProperty(), getHueValue());
        
        saturationLabel = TextLabel.of("S:");
        saturationSlider = NumberSlider.create();
        // Saturation and brightness use the channel setup, so a 0–1 value shows as 0–255 here too.
        configureSlider(saturationSlider);
        bind(saturationSlider.getValueProperty(), getSaturationValue());
        
        brightnessLabel = TextLabel.of("B:");
        brightnessSlider = NumberSlider.create();
        configureSlider(brightnessSlider);
        bind(brightnessSlider.getValueProperty(), getBrightnessValue());
        
        alphaLabel = TextLabel.of("A:");
        alphaSlider = NumberSlider.create();
        configureSlider(alphaSlider);
        bind(alphaSlider.getValueProperty(), getAlphaValue());
        
        hexLabel = TextLabel.of("Hex:");
        hexField = TextInput.create();
        
        // The hex field has no formatter or range; its text property is bound directly to the
        // model's HEX value.
        bind(hexField.getTextProperty(), getHEXValue());
        
        layoutControls();
    }

    /**
     * The first grid coordinate is the column, the second the row: RGB fill columns 1–2 of rows
     * 1–3, HSB columns 3–4 of rows 1–3, alpha columns 5–6 of row 1, and hex columns 1–2 of row 4.
     * Calling it again builds a new grid and replaces the content.
     */
    public final void layoutControls() {
            final GridLayout builder = GridLayout.create();

            builder.place(redLabel, 1, 1);
            builder.place(redSlider, 2, 1);
            builder.place(greenLabel, 1, 2);
            builder.place(greenSlider, 2, 2);
            builder.place(blueLabel, 1, 3);
            builder.place(blueSlider, 2, 3);
            
            builder.place(hueLabel, 3, 1);
            builder.place(hueSlider, 4, 1);
            builder.place(saturationLabel, 3, 2);
            builder.place(saturationSlider, 4, 2);
            builder.place(brightnessLabel, 3, 3);
            builder.place(brightnessSlider, 4, 3);
            
            builder.place(alphaLabel, 5, 1);
            builder.place(alphaSlider, 6, 1);
            builder.place(hexLabel, 1, 4);
            builder.place(hexField, 2, 4);
            
            
            setContent(builder);
    }
    
}
