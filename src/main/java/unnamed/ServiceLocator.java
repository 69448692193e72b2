/*
 * Registers session classes, looks them up, and links this locator to another locator.
 */
package unnamed;

public interface ServiceLocator extends Locator {

    void register(Class sessionClass);

    SearchSession lookup(Class sessionClass);

    void setLinked(ServiceLocator other, boolean linked);
}
