/*
 * Module bound to the default set under the properties schema prefix; each allocated instance is a
 * new PropertyBag.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class SlotAndSceneProperties extends ModuleBase {
    public SlotAndSceneProperties() {
        super("slot_and_scene_properties", 1214);
    }

    @Override
    public void initialize() {
        bind(ServiceRegistry2.getDefaultSet());
    }

    @Override
    public void setupMembers() {
        // Superclass members are set up first; this instance is then flagged not_engine.
        super.setupMembers();
        this.setFlag("not_engine", Boolean.TRUE);
    }

    @Override
    public void configure() {
        super.configure();
    }

    protected PropertyBag createProperties() {
        return new PropertyBag();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getSchemaPrefix() {
        return "properties";
    }

    @Override
    protected ChangeContext allocateInstance() {
        return this.createProperties();
    }
}
