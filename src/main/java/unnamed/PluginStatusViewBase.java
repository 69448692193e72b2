/*
 * Binds widget properties to the plug-in a project uses. Expression bindings are stored with their
 * targets and evaluated once when bound, then again on every refresh, and a refresh runs whenever
 * the plug-in's version-conflict value changes. Source and constant bindings are handed straight
 * to the property and are never re-evaluated here.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import com.drarovan.flt.document.core.iface.UsedPlugin;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.expression.ExpressionException;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.expression.parser.ExpressionParser;

/**
 * Base of the views of a plug-in a project uses. Its widgets' values are bound to the used plug-in:
 * to an expression over it (named used_plugin), to one of its values, or to a value taken once.
 * The expressions are evaluated again on refresh and whenever the plug-in's version conflicts
 * change.
 */
public abstract class PluginStatusViewBase extends UiComponent {
    private UsedPlugin usedPlugin;
    /**
     * Insertion-ordered, so refresh evaluates expressions in the order they were bound; binding
     * the same target again replaces its expression.
     */
    private final Map<Property<Object>, String> expressions = new LinkedHashMap<>();
    /**
     * Held in a field so that exactly this listener instance can be removed when the plug-in
     * changes.
     */
    private final ChangeListener conflictsChanged = event -> refresh();

    public UsedPlugin getUsedPlugin() {
        return usedPlugin;
    }

    protected void setUsedPlugin(UsedPlugin usedPlugin) {
        // The old plug-in is detached first, so a changed plug-in no longer triggers refreshes.
        if (this.usedPlugin != null) {
            this.usedPlugin.hasVersionConflicts().removeListener(conflictsChanged);
        }
        this.usedPlugin = usedPlugin;
        // The new plug-in must not be null, because its conflict value is read here.
        usedPlugin.hasVersionConflicts().addListener(conflictsChanged);
    }

    /** The program theme: the view's own theme where it is one, else the program's. */
    @Override
    public Theme getTheme() {
        WidgetTheme theme = super.getWidgetTheme();
        return theme instanceof Theme ? (Theme) theme : Theme.getInstance();
    }

    /** Sets the target to the value of the expression, now and on each refresh. */
    @SuppressWarnings("unchecked")
    protected void bindExpression(Property<?> target, String expression) {
        // The unchecked cast lets one map hold targets of any value type; the expression's result
        // must suit the target.
        expressions.put((Property<Object>) target, expression);
        // Evaluated at once with the plug-in set now, which is null if setUsedPlugin has not run
        // yet.
        evaluate((Property<Object>) target, expression);
    }

    protected void bindSource(Property<Boolean> target, Attribute<Boolean> source) {
        // A direct bind, not recorded in the expressions map, so refresh leaves it alone.
        target.bind(source);
    }

    protected void bindConstant(Property<Object> target, ConstantBinding value) {
        target.bind(value);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs after the base refresh; if one expression fails, the exception stops the loop and
        // later expressions keep their old values.
        expressions.forEach(this::evaluate);
    }

    private void evaluate(Property<Object> target, String expression) {
        // A fresh scope on every evaluation, so the name always refers to the current plug-in.
        EvaluationScope scope = new EvaluationScope();
        scope.define("used_plugin", usedPlugin);
        try {
            target.set(new ExpressionEvaluator(null, new EvalContext(scope)).evaluate(ExpressionParser.parse(expression)));
        } catch (ExpressionException | ExpressionEvaluationException e) {
            // Both parse and evaluation failures come out as IllegalArgumentException carrying the
            // expression text, raised from bindExpression or refresh.
            throw new IllegalArgumentException("Cannot evaluate " + expression, e);
        }
    }
}
