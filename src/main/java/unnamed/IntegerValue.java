package unnamed;

public class IntegerValue {

}
