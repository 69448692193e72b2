package unnamed;

public interface NodeSchema {

}
