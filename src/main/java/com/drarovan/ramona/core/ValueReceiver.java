/*
 * Has a single method, so a lambda can serve as one, as in ValueComputation.computeValue.
 */
package com.drarovan.ramona.core;

/** Takes the value a computation hands on. */
public interface ValueReceiver {
    void accept(Object value);
}
