/*
 * Defines the get_max_content_time action, marked not_engine, owned by the content time source
 * type and returning a double; execute simply delegates to getMaxContentTime.
 */
package unnamed;

import java.util.List;

public class GetMaxContentTime extends ActionDefinition {
    static final boolean assertionsDisabled = !ContentTimeSourceType.class.desiredAssertionStatus();

    protected void configure() {
        setAttribute("not_engine", Boolean.TRUE);
    }

    public GetMaxContentTime() {
        super("get_max_content_time", 1194);
    }

    @Override
    public ObjectType getOwnerType() {
        return CoreObjectTypes.contentTimeSourceType();
    }

    @Override
    public ValueType getReturnType() {
        return DoubleType.instance();
    }

    /**
     * Casts the target to ContentTimeSource and returns its maximum content time, boxed; the
     * argument list is unused, and a null target throws AssertionError only when assertions are
     * enabled.
     */
    public Double getMaxContentTime(com.drarovan.ramona.core.CoreObject object, List list) {
        if (assertionsDisabled || object != null) {
            return ((ContentTimeSource) object).getMaxContentTime();
        }
        throw new AssertionError();
    }

    @Override
    public Object execute(com.drarovan.ramona.core.CoreObject object, List list) {
        return getMaxContentTime(object, list);
    }
}
