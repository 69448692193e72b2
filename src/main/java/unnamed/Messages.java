package unnamed;

/** The program's text under the name the login page gives it. */
public class Messages extends Localization {
}
