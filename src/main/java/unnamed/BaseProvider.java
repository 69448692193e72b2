package unnamed;

public abstract class BaseProvider {

}
