package unnamed;

/** A browser panel seen as the list of presets it shows (ObservableValueHolder.asPresetView). */
public interface PresetView {
}
