package unnamed;

public interface Link {

}
