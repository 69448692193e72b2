package unnamed;

public interface Connectable {

}
