/*
 * A static factory builds the box. It stores the parameter, sets the background and adds one
 * Slider made for that same parameter. The Slider shows its value text only when showValue is
 * true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterHandle;

/** A knob for a parameter, on a background, with or without its value text. */
public class KnobWidget extends Box {
    private ParameterHandle parameter;

    public static KnobWidget create(ParameterHandle parameter, boolean showValue, Paint background) {
        KnobWidget knob = new KnobWidget();
        knob.parameter = parameter;
        knob.setBackground(background);
        Slider dial = Slider.create(parameter);
        dial.setValueVisible(showValue);
        knob.add(dial);
        return knob;
    }

    public ParameterHandle getParameter() {
        return parameter;
    }
}
