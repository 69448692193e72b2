package unnamed;

public interface ClientSession {

}
