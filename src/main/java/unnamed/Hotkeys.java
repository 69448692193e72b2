package unnamed;

public class Hotkeys {

}
