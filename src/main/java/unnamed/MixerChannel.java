package unnamed;

public interface MixerChannel {

}
