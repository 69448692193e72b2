/*
 * Atom class named continuous_value_atom in the control namespace, with FloatCore's value atom
 * class as its superclass. initMembers and finishInit only call the base versions.
 */
package unnamed;

public class ContinuousValueAtom extends AtomClass
{
    @Override
    public void initSuperclass()
    {
        setSuperclass(FloatCore.valueAtomClass());
    }

    @Override
    public void initMembers()
    {
        super.initMembers();
    }

    @Override
    public void finishInit()
    {
        super.finishInit();
    }

    @Override
    public String getNamespace()
    {
        return "control";
    }

    public ContinuousValueAtom()
    {
        super("continuous_value_atom", 0x00000319);
    }

    /**
     * Lets subclasses give their own name and id.
     */
    protected ContinuousValueAtom(final String name, final int id)
    {
        super(name, id);
    }
}
