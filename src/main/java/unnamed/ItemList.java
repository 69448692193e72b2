package unnamed;

public class ItemList {

}
