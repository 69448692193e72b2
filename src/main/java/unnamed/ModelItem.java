package unnamed;

public abstract class ModelItem {

}
