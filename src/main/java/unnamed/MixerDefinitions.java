package unnamed;

/** The mixer's definitions: the settings of mixer channels. */
public class MixerDefinitions {
}
