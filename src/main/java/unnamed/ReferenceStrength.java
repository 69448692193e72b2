/*
 * The three strengths that relationships and reference properties are constructed with.
 */
package unnamed;

public enum ReferenceStrength {
    STRONG, SHARED, WEAK
}
