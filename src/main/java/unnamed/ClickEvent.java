package unnamed;

public class ClickEvent {

}
