/*
 * Adds a name to LambdaExpression's parameters and body, so that the visitor's FunctionDefinition
 * overload can build a function from the inherited parts and bind it under that name.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

import java.util.List;

/**
 * "function name(a, b) body": binds a function value to its name in the current scope.
 */
public class FunctionDefinition extends LambdaExpression {

    private final String name;

    public FunctionDefinition(String name, List<String> parameters, Expression body) {
        super(parameters, body);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
