package unnamed;

/**
 * The import settings component of documents and of the library module.
 */
public class ImportSettings extends ModuleComponent {
}
