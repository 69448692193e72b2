package unnamed;

public class Argument {

}
