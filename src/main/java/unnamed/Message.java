package unnamed;

public class Message {

}
