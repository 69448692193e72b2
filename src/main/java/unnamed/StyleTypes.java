package unnamed;

public class StyleTypes {
}
