package unnamed;

public class Container {

}
