/*
 * Declares the timing settings an object exposes as parameters: an enable flag, two enum choices
 * and four double controls, plus its parent node, runtime context and handles.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.StyleValue;

/** An object whose settings are parameters of its runtime type, as the timing modifiers hold them. */
public interface ParameterOwner3 extends Cloneable {
    BoolParamRef getEnabledParameter();

    EnumParameter getResolutionParameter();

    EnumParameter getShapeParameter();

    DoubleControl getAmountParameter();

    DoubleControl getIntensityParameter();

    DoubleControl getRandomnessParameter();

    DoubleControl getJitterParameter();

    ChangeContext getParentNode();

    HostContext getRuntimeContext();

    StyleValue getNodeHandle();

    ContextHolder getRuntimeHandle();

    /**
     * Redeclaring clone here makes it public for any implementer, unlike the protected
     * Object.clone.
     */
    Object clone();
}
