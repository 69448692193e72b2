package unnamed;

public abstract class CommandBase {

}
