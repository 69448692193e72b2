package unnamed;

public abstract class DocumentNode {

}
