package unnamed;

/** The model behind a menu. */
public class MenuModel {
}
