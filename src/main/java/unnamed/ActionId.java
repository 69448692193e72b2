package unnamed;

public class ActionId {

}
