package unnamed;

public interface MasterNode {

}
