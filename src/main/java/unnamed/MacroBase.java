package unnamed;

public interface MacroBase {

}
