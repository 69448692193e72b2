/*
 * Covers the case where evaluating the invariant threw: the evaluation error becomes the cause,
 * while the message keeps the parent's wording about the object and invariant.
 */
package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

import unnamed.Invariant;

/**
 * The expression of an invariant failed to evaluate on an object.
 */
public class InvariantCouldNotBeEvaluatedException extends InvariantFailedException {

    public InvariantCouldNotBeEvaluatedException(ChangeContext object, Invariant invariant,
        ExpressionEvaluationException cause)
    {
        super(object, invariant, cause);
    }
}
