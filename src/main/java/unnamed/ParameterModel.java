/*
 * Declares a document parameter's live state: the normalized value with its listeners, the
 * modulation and base controls, the label with its listeners, and the step count. Values are read
 * directly, or changed through the DoubleControl and NameParameter targets it hands out.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.NameParameter;

/**
 * A parameter of a document: its normalized value, modulation and base, its label and its steps,
 * recorded under the keys of its context.
 */
public interface ParameterModel {

    ParameterContext getContext();

    DoubleControl getNormalizedValueTarget();

    double getNormalizedValue();

    void addNormalizedValueListener(ChangeListener listener);

    void removeNormalizedValueListener(ChangeListener listener);

    DoubleControl getModulationTarget();

    DoubleControl getBaseTarget();

    NameParameter getLabelTarget();

    String getLabel();

    void addLabelListener(ChangeListener listener);

    void removeLabelListener(ChangeListener listener);

    int getSteps();
}
