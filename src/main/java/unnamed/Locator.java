package unnamed;

/** Base of the service locators. */
public interface Locator {
}
