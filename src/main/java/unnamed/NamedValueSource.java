/*
 * StyleValue whose name is set as a String but read back as a NameHolder.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

public interface NamedValueSource extends StyleValue
{
    public abstract void setName(String s);
    public abstract NameHolder getName();
}
