package unnamed;

public interface NodeController {

}
