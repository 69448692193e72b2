/*
 * Module meant to be built through create, which attaches the context, initializes fields,
 * completes the module and asserts completion. copy, copyAsTemplate and getCopyable each build a
 * fresh module from the same context through create, and every type and descriptor getter returns
 * the same vibrato type info.
 */
package unnamed;

public class VibratoModule extends ModuleBase {
    public static VibratoModule create(ModuleContext context) {
        VibratoModule result = new VibratoModule();
        result.initialize(context);
        result.complete();
        assert result.isComplete();
        return result;
    }

    protected VibratoModule() {
    }

    protected final void initialize(ModuleContext context) {
        super.attach(context);
        this.initializeFields();
    }

    /**
     * Builds a new instance with create rather than duplicating this one.
     */
    public VibratoModule copy() {
        return create(this.context);
    }

    @Override
    public String getTypeName() {
        return "vibrato";
    }

    @Override
    public ModuleTypeInfo getTypeInfo() {
        return ModuleTypes.VIBRATO;
    }

    @Override
    public TypeInfo getTypeInfoObject() {
        return this.getTypeInfo();
    }

    @Override
    public DescriptorType getDescriptorType() {
        return this.getTypeInfo();
    }

    @Override
    public Template copyAsTemplate() {
        return this.copy();
    }

    @Override
    public DescriptorInfo getDescriptorInfo() {
        return this.getTypeInfo();
    }

    @Override
    public Copyable getCopyable() {
        return this.copy();
    }
}
