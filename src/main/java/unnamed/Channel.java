package unnamed;

public interface Channel {

}
