package unnamed;

/** Edits a number by dragging. */
public class SliderWidget extends Slider {
    public static SliderWidget create() {
        return new SliderWidget();
    }

    public static SliderWidget create(Object parameter) {
        SliderWidget slider = new SliderWidget();
        slider.setValueFormat(parameter);
        return slider;
    }
}
