package unnamed;

public class Bindings {

}
