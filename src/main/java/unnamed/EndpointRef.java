package unnamed;

public interface EndpointRef {

}
