package unnamed;

public interface Control {

}
