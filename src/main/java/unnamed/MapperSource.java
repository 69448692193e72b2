package unnamed;

public interface MapperSource {

}
