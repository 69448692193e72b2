package unnamed;

/** An element of a model list. */
public interface ListElement extends com.drarovan.ramona.core.ListElement {
}
