package unnamed;

public abstract class Clips {

}
