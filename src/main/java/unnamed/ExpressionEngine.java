/*
 * A singleton that runs a compiled expression through an evaluator bound to a scope and returns
 * the result as a BoolParameter. A result that already is one is returned unchanged, so callers
 * can observe it or set it as it allows. Any other result, null included, is wrapped in a
 * parameter that is neither settable nor observable and always returns that same object.
 */
package unnamed;

import com.drarovan.ramona.expression.CompiledExpression;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;

/** Evaluates compiled expressions with the names of a scope bound. */
public final class ExpressionEngine {
    private static final ExpressionEngine INSTANCE = new ExpressionEngine();

    private ExpressionEngine() {
    }

    public static ExpressionEngine getInstance() {
        return INSTANCE;
    }

    /** The expression's value: an observable result as it is, any other as a fixed value. */
    public BoolParameter evaluate(CompiledExpression expression, EvalScope scope) {
        Object result;
        try {
            // Each call builds a fresh evaluator and context over the given scope; nothing is kept
            // between evaluations.
            result = new ExpressionEvaluator(null, new EvalContext(scope)).evaluate(expression.getExpression());
        } catch (ExpressionEvaluationException e) {
            // Evaluation errors surface unchecked, with the original as cause, so callers need not
            // declare ExpressionEvaluationException.
            throw new IllegalStateException("Could not evaluate the expression", e);
        }
        if (result instanceof BoolParameter) {
            return (BoolParameter) result;
        }
        return new BoolParameter() {
            @Override
            public boolean isSettable() {
                return false;
            }

            @Override
            public boolean isObservable() {
                return false;
            }

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void setValue(Object value) {
                throw new UnsupportedOperationException("An expression's value is not settable");
            }

            // Listeners are ignored because the wrapped value never changes, so there is nothing
            // to report.
            @Override
            public void addListener(ChangeListener listener) {
            }

            @Override
            public void removeListener(ChangeListener listener) {
            }
        };
    }
}
