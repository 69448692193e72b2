package unnamed;

/** The type of the objects that hold the state of a view, such as the properties editors. */
public interface StateHolderType {
}
