package unnamed;

/** Role of the mixer's io panel: its descriptor in every role is the mixer io widget. */
public interface MixerIoPanelSpec {
}
