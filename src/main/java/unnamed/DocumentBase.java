package unnamed;

public abstract class DocumentBase {

}
