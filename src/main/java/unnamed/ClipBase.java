package unnamed;

public abstract class ClipBase {

}
