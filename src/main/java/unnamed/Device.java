/*
 * Presents a device in a chain through one interface. Parameters are addressed by string ids,
 * which getParameterIds lists and which getParameter and getParameterId map in both directions.
 * Listeners follow changes to the set of parameters and to their display and normalized values.
 * Each output getter has a matching has-check beside it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

/**
 * A device in a device chain, as the control surfaces, the routing menus and the tracks see it.
 */
public interface Device extends ModelObject {

    String getName();

    String[] getParameterIds();

    Parameter getParameter(String id);

    /** The id of the device's parameter, or null if it is none of this device's. */
    String getParameterId(com.drarovan.flt.document.core.iface.DocumentObject parameter);

    /** The listener hears a ContentsChangedEvent whenever the device's parameters change. */
    void addContentsListener(ChangeListener listener);

    void removeContentsListener(ChangeListener listener);

    BooleanParameter getActivationParameter();

    ObservableValue getPresetNameValue();

    ObservableValue getPresetCategoryValue();

    /** Loads the preset of the file at the path into the device. */
    void loadPreset(String path);

    void addDisplayValueListener(ChangeListener listener);

    void removeDisplayValueListener(ChangeListener listener);

    void addNormalizedValueListener(ChangeListener listener);

    void removeNormalizedValueListener(ChangeListener listener);

    boolean hasAudioOutput();

    ModelObject getAudioOutput();

    boolean hasNoteOutput();

    ModelObject getNoteOutput();

    ChangeContext getParent();

    /**
     * Parents the device to the owner under the given feature.
     */
    void setParent(ParentRef feature, ChangeContext owner);

    /** The component that does the device's work. */
    DeviceComponent getComponent();

    /** What the device can do of the given type (itself or one of its components), or null. */
    Object getCapability(Class type);
}
