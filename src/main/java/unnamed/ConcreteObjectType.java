/*
 * An object type whose newInstance is allocateInstance. Each call runs the maker once and stamps
 * the result with this type, so every object it makes reports this type.
 */
package unnamed;

import java.util.function.Supplier;

import com.drarovan.ramona.core.ChangeContext;

/** An object type whose objects can be made: each is made new by the given maker and given this type. */
public class ConcreteObjectType extends HostContext {
    private final Supplier<? extends ChangeContext> maker;

    protected ConcreteObjectType(String name, Supplier<? extends ChangeContext> maker) {
        // Every type of this kind passes 0 to HostContext.
        super(name, 0);
        this.maker = maker;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public ChangeContext newInstance() {
        return allocateInstance();
    }

    @Override
    protected ChangeContext allocateInstance() {
        ChangeContext object = maker.get();
        // The type is set on every object the maker returns, including one that had another type
        // before.
        object.setObjectType(this);
        return object;
    }
}
