/*
 * Gives MarkerSource the name MarkerProvider, adding no members.
 */
package unnamed;

public interface MarkerProvider extends MarkerSource {}
