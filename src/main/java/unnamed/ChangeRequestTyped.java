/*
 * Sets a colour attribute on an object, either to the given colour outright or relative to it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A colour attribute that a colour change request sets, to the colour or by it.
 */
public interface ChangeRequestTyped extends ChangeTarget {
    void setAbsolute(ChangeContext object, Color value);

    void setRelative(ChangeContext object, Color value);
}
