/*
 * Describes a model method looked up by name and id. Subclasses supply the parameter list through
 * defineParameters, and also the owner class, the return type and the invoke that performs the
 * call. The list is built lazily on the first getParameters call and then reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.CoreObject;

/**
 * A method of a model class that is called by name: its parameters, in the order invoke reads them,
 * its flags, its owner class and its return type.
 */
public abstract class MethodDescriptor {
    private final String name;
    private final int id;
    private final Map<String, Boolean> flags = new HashMap<>();
    /**
     * Null until getParameters first runs; calling addParameter before that throws
     * NullPointerException, so it belongs inside defineParameters.
     */
    private List<MethodParameter> parameters;

    protected MethodDescriptor(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    protected abstract void defineParameters();

    protected void addParameter(MethodParameter parameter) {
        parameters.add(parameter);
    }

    public List<MethodParameter> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<>();
            defineParameters();
        }
        return parameters;
    }

    protected void setFlag(String flag, Boolean value) {
        // Setting a flag again replaces its earlier value.
        flags.put(flag, value);
    }

    public abstract PropertyDefault ownerClass();

    public abstract ValueType returnType();

    /** Calls the method on target with the parameters, in the order defineParameters adds them. */
    public abstract Object invoke(CoreObject target, List parameters);
}
