/*
 * Holds an expression and a type through TypedExpression and adds nothing of its own. When visited
 * it hands itself to the visitor's InstanceOfExpression overload, which works out the result of
 * the test; the checked exceptions named on accept are the failures that overload may raise.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ExpressionVisitor;
import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.TypeReference;
import unnamed.TypedExpression;

/**
 * Typed node that adds no state of its own; only its class tells it apart from sibling typed
 * nodes.
 */
public class InstanceOfExpression extends TypedExpression {
    /**
     * The expression argument, named position here, and the type go to TypedExpression unchanged;
     * this class keeps no copy of them.
     */
    public InstanceOfExpression(Expression position, TypeReference type) {
        super(position, type);
    }

    @Override
    public Object accept(ExpressionVisitor visitor)
        throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException,
               IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException,
               RuntimeSemanticException, ValueCannotBeChangedException {
        // The static type of this picks the visit overload, so each node class needs its own
        // override.
        return visitor.visit(this);
    }
}
