package unnamed;

public interface Arrangement {

}
