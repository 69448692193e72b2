package unnamed;

public interface Linkable2 {

}
