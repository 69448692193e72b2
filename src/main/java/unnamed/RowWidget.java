/*
 * A horizontal Box that builds its widgets each time it is activated, through the overridable
 * buildContent. It binds target properties to values two ways, one way, or by a single evaluation
 * of an expression string.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.StringProperty;
import com.drarovan.ramona.expression.ExpressionException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.expression.parser.ExpressionParser;

/** A row of widgets, built by a factory for the row's item. */
public class RowWidget extends Box {
    private Object factory;

    public RowWidget() {
        super(Orientation.HORIZONTAL, 3);
    }

    public static RowWidget create() {
        return new RowWidget();
    }

    public void setFactory(Object factory) {
        this.factory = factory;
    }

    public Object getFactory() {
        return factory;
    }

    public RowWidget asBaseWidget() {
        return this;
    }

    /** Sets the row up at once: it counts as initialized from then on. */
    @Override
    protected void init() {
        super.init();
        // The row is marked initialized before initialize is called, so that call already finds
        // the row marked.
        markInitialized();
        initialize();
    }

    /** Builds the row's widgets once it is activated. */
    @Override
    protected void onActivate() {
        super.onActivate();
        // Runs after the base activation on every activation, so buildContent can run more than
        // once in the row's life.
        buildContent();
    }

    /**
     * An empty hook here; a subclass that overrides it supplies the row's widgets.
     */
    protected void buildContent() {
    }

    /** Whether the row is in use: activated and not yet deactivated. */
    public boolean isConnected() {
        return isActive();
    }

    public Palette getPalette() {
        return Palette.getDefault();
    }

    public void setContent(Content content) {
        setContent((Widget) content);
    }

    /** Binds both ways: the target follows the value, and a change of the target is written to the value. */
    public <T> void bind(Property<T> target, Property<T> value) {
        target.bindBoth(value, value::set);
    }

    public void bind(Property<Boolean> target, BooleanValue value) {
        target.bindBoth(value, value::set);
    }

    @SuppressWarnings("unchecked")
    public void bind(Property<String> target, StringProperty value) {
        // A string value that is also a Property gets the two-way binding; any other is bound one
        // way, so target changes are not written back.
        if (value instanceof Property) {
            bind(target, (Property<String>) value);
        } else {
            target.bind((Attribute<String>) value);
        }
    }

    /** Sets the target to the value of the expression in the row's scope. */
    public void bind(Property<Boolean> target, String expression) {
        try {
            Object value = new ExpressionEvaluator(this, createEvaluationContext()).evaluate(ExpressionParser.parse(expression));
            // Evaluated once and not followed afterwards; only a Boolean true result sets true, so
            // null, a number or the string "true" all give false.
            target.set(Boolean.TRUE.equals(value));
        } catch (ExpressionException | ExpressionEvaluationException e) {
            // Parse and evaluation failures are rethrown unchecked, with the expression in the
            // message and the original exception as the cause.
            throw new IllegalArgumentException("Cannot evaluate " + expression, e);
        }
    }
}
