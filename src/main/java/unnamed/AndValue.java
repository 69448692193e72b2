package unnamed;

public class AndValue {

}
