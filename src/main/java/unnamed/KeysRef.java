package unnamed;

public class KeysRef {

}
