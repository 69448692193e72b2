/*
 * Defines the "discrete_ceil_atom" command in the "math" category and reports it as stateless and
 * free of side effects. The default instance is the shared CeilAtom.getDefault(). createInstance
 * instead builds a new CeilAtom through createAtom, so overriding createAtom changes only fresh
 * instances.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public class DiscreteCeilAtomCommand extends AtomCommandDefinition {

    public DiscreteCeilAtomCommand() {
        super("discrete_ceil_atom", 1164);
    }
    
    @Override
    public void registerTypes() {
        // Registers its category type from FloatCore.mathAtoms().
        setCategoryType(FloatCore.mathAtoms());
    }

    @Override
    public void initialize() {
        super.initialize();
    }
    
    @Override
    public void dispose() {
        super.dispose();
    }
    
    protected CeilAtom createAtom() {
        return new CeilAtom();
    }
    
    @Override
    public boolean isStateless() {
        return true;
    }
    
    public CeilAtom getAtom() {
        return CeilAtom.getDefault();
    }
    
    @Override
    public boolean hasSideEffects() {
        return false;
    }

    @Override
    public String getCategory() {
        return "math";
    }
    
    @Override
    public DocumentObject getDefaultInstance() {
        return getAtom();
    }
    
    @Override
    protected DocumentObject createInstance() {
        return createAtom();
    }

}
