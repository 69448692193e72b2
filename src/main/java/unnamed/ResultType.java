/*
 * The interface has no methods. DEFAULT is a single anonymous instance, told apart by identity and
 * printing as "default".
 */
package unnamed;

/**
 * Role of a type descriptor: the type of the result of an action. The descriptors of the program's types take it on.
 */
public interface ResultType {
    /** The result type of an action that gives no other. */
    ResultType DEFAULT = new ResultType() {
        @Override
        public String toString() {
            return "default";
        }
    };
}
