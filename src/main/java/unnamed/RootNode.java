package unnamed;

/** The root object of the document a parameter belongs to (ParameterBase.getRootNode). */
public abstract class RootNode extends DocumentObject {
}
