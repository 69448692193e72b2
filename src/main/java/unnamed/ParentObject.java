package unnamed;

/** The parent a parameter is given when it is made (ParameterBase.initFields, getParent). */
public abstract class ParentObject extends DocumentObject {
}
