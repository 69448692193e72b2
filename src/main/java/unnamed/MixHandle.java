package unnamed;

public class MixHandle {

}
