/*
 * A base for widgets bound to one document object, with hooks that subclasses fill in. initModel
 * binds the model and calls onModelAttached, and dispose undoes this through onModelDetached.
 * Named values given to bindVariable are kept in order and defined into the widget's expression
 * scope after the inherited variables. Layout, lanes, context menu and metric hooks do nothing or
 * give defaults until overridden.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Instance;
import com.drarovan.ramona.core.TypedObject;
import com.drarovan.ramona.expression.eval.Scope;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A widget that shows a track or a group: it is bound to the model object and reaches it, and the
 * values it names, in its expressions.
 */
public abstract class TrackOrGroupWidget extends TrackWidgetBase implements TypedObject, Instance {
    private DocumentObject model;
    /**
     * Insertion-ordered, so the variables reach the scope in the order they were first bound;
     * binding a name again replaces its value but keeps its place.
     */
    private final Map<String, Object> variables = new LinkedHashMap<>();

    /** Initializes the widget and binds it to the model. */
    protected void initModel(DocumentObject model) {
        // The node is set up before the model is stored, so onModelAttached runs on an initialized
        // widget that already returns the model from getModel.
        initNode();
        this.model = model;
        onModelAttached(model);
    }

    public DocumentObject getModel() {
        return model;
    }

    public DocumentObject getModelObject() {
        return model;
    }

    /** Lays out the widget's content once it is set up; widgets with parts of their own add them here. */
    public void layoutContent() {
    }

    /** Whether the widget shows the track's automation lanes. */
    protected boolean isLanesVisible() {
        return false;
    }

    /** Adds the widget's entries to the context menu opened at x, y over it. */
    protected void populateContextMenu(ContextMenu menu, double x, double y, PointerEvent event) {
    }

    /** The lane measure, in pixels. */
    protected double getMetric(LaneMetric metric) {
        return metric.getDefaultValue();
    }

    protected void onModelAttached(DocumentObject model) {
    }

    protected void onModelDetached(DocumentObject model) {
    }

    /** Makes the target follow the value the holder holds, as Widget.bindValue does. */
    protected static <T> void bindValue(Property<T> target, ValueHolder holder) {
        Widget.bindValue(target, holder.getValue());
    }

    /** Makes the value known under the name in the widget's expressions. */
    protected void bindVariable(String name, ChangeContext value) {
        variables.put(name, value);
        // The map is read into a scope only by defineScopeVariables, so the scope is cleared after
        // every change.
        clearScope();
    }

    @Override
    protected void defineScopeVariables(Scope scope) {
        super.defineScopeVariables(scope);
        // Runs after the inherited definitions, so the widget's own variables are defined last.
        variables.forEach(scope::define);
    }

    @Override
    public void dispose() {
        // The model is cleared after the detach hook runs, so a second dispose skips the hook and
        // only repeats the inherited dispose.
        if (model != null) {
            onModelDetached(model);
            model = null;
        }
        super.dispose();
    }
}
