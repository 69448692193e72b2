package unnamed;

public abstract class ContainerItem {

}
