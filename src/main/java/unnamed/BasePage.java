package unnamed;

/** The activation page under the name the offline page gives it. */
public abstract class BasePage extends ActivationPage {
}
