package unnamed;

public interface Linkable {

}
