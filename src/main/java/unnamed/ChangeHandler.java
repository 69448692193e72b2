/*
 * Receives the target, then its old value, then its new value, after an apply.
 */
package unnamed;

/**
 * Told when a bound value of a binding target is changed through its apply method.
 */
public interface ChangeHandler {
    void valueChanged(Object target, Object oldValue, Object newValue);
}
