/*
 * Stores the already converted long through IntegerLiteral; only its class differs, sending visits
 * to the HexLiteral overload.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.RuntimeSemanticException;

/**
 * A whole number written in hexadecimal, "0x1f".
 */
public class HexLiteral extends IntegerLiteral {

    public HexLiteral(long value) {
        super(value);
    }

    @Override
    public Object accept(ExpressionVisitor visitor) throws RuntimeSemanticException {
        return visitor.visit(this);
    }
}
