/*
 * Names a member of the target's value. The evaluator tries, in order, a map key, a scope name, an
 * array's length and a collection's count, then getters for the camel-cased name and finally a
 * public field.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * "target.name": a map entry, a getter, a no-argument method or a public field of the target.
 */
public class MemberAccess extends Expression {

    private final Expression target;
    private final String name;

    public MemberAccess(Expression target, String name) {
        this.target = target;
        this.name = name;
    }

    public Expression getTarget() {
        return target;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
