package unnamed;

public interface Envelope {

}
