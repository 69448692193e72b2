package unnamed;

public class EnumProperty {

}
