package unnamed;

public abstract class AtomDefinition {

}
