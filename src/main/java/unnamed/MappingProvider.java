package unnamed;

public class MappingProvider {

}
