package unnamed;

public class CommandParameter {

}
