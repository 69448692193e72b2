/*
 * An abstract real function with an inverse, a derivative and an integral. Subclasses supply all
 * six operations, including isDefined, which tells where the function holds, and normalize.
 */
package unnamed;

/** A function of one real variable, such as a timeline's mapping of beats to seconds. */
public abstract class ScalarFunction {

    public abstract boolean isDefined(double x);

    public abstract double apply(double x);

    public abstract double inverse(double y);

    public abstract double derivative(double x);

    public abstract double integral(double x);

    public abstract double normalize(double y);
}
