/*
 * Subclasses implement the DocumentObject form of invoke. The generic invoke casts its target to
 * DocumentObject, so any other model object fails with a ClassCastException.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * A command of an object type: it declares its parameters in defineParameters and runs on a
 * document object of its owner type through invoke.
 */
public abstract class BaseCommand extends ActionDefinition {
    protected BaseCommand(String name, int id) {
        super(name, id);
    }

    @Override
    public Object invoke(ModelObject target, List arguments) {
        return invoke((DocumentObject) target, arguments);
    }

    public abstract Object invoke(DocumentObject target, List arguments);
}
