/*
 * Builds mixer sliders that stay in step with a channel parameter in both directions. forParameter
 * starts the slider at the parameter's normalized value and adds a listener on each side. create
 * uses it for the volume of the track's channel strip and then sets the orientation. The setters
 * for thickness and monitor mode store their value and invalidate the slider so that it is
 * redrawn.
 */
package unnamed;

/** A slider of a track's mixer channel: it shows a parameter of the channel and sets it when moved. */
public class TrackSlider extends Slider {
    private int thickness;
    private MonitorMode monitorMode = MonitorMode.NONE;

    /** The slider of the track's volume, lying horizontally or standing upright. */
    public static TrackSlider create(Track track, boolean horizontal) {
        // Depends on the track having a channel strip with a volume parameter.
        TrackSlider slider = forParameter(track.getChannelStrip().getVolume());
        slider.setOrientation(horizontal ? com.drarovan.base.geom.Orientation.HORIZONTAL
                : com.drarovan.base.geom.Orientation.VERTICAL);
        return slider;
    }

    /** A slider that follows the parameter's normalized value and sets it when moved. */
    public static TrackSlider forParameter(Parameter parameter) {
        TrackSlider slider = new TrackSlider();
        slider.setTooltip(parameter.getName());
        slider.setValueFormat(parameter);
        slider.setValue(parameter.getNormalizedValue());
        // Changes to the parameter from elsewhere move the slider to the new normalized value.
        parameter.addValueListener(event -> slider.setValue(parameter.getNormalizedValue()));
        slider.valueProperty().addListener(event -> {
            // A change that came from the parameter leaves the two values equal, so the parameter
            // is not set again and the update does not feed back into itself.
            if (slider.getValue() != parameter.getNormalizedValue()) {
                parameter.setValue(slider.getValue());
            }
        });
        return slider;
    }

    /** Labels the slider with the name's text from now on. */
    public void setNameSource(com.drarovan.ramona.core.NameParameter name) {
        textProperty().bind(name.asTextSource());
    }

    /** The gap, in pixels, between the slider and its label. */
    public void setLabelGap(int gap) {
        setSpacing(gap);
    }

    public void setMonitorMode(MonitorMode mode) {
        monitorMode = mode;
        invalidate();
    }

    /** The thickness, in pixels, of the slider's track. */
    public void setThickness(int thickness) {
        this.thickness = thickness;
        invalidate();
    }
}
