package unnamed;

public class ActionDefinition {

}
