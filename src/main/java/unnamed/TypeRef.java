package unnamed;

/** A type as a property declares it (SelectedFileParameter.getDeclaredTypeRef). */
public interface TypeRef {
}
