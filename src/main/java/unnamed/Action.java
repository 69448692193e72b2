package unnamed;

public class Action {

}
