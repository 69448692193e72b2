package unnamed;

public interface LinkSource {

}
