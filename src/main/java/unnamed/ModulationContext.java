/*
 * Type context for modulations. Each instance declares five plain properties (scale, amount,
 * ratio, label, text) and five shared references (source, destination, primary, tertiary,
 * secondary), and each accessor returns its member by name.
 */
package unnamed;

/**
 * The context modulations are resolved in: the members their endpoints, references, binding,
 * amounts and names are recorded under.
 */
public class ModulationContext extends HostContext2 {
    {
        // The initializer runs right after the supertype constructor, so the members exist before
        // any accessor is called. Each accessor repeats the member's string, so a renamed member
        // must change in both places.
        properties("scale", "amount", "ratio", "label", "text");
        references(ReferenceStrength.SHARED, "source", "destination", "primary", "tertiary", "secondary");
    }

    protected ModulationContext(String name, int id) {
        super(name, id);
    }

    public ParentRef sourceProperty() { return member("source"); }
    public ParentRef destinationProperty() { return member("destination"); }
    public ParentRef primaryProperty() { return member("primary"); }
    public ParentRef tertiaryProperty() { return member("tertiary"); }
    public ParentRef secondaryProperty() { return member("secondary"); }
    public Property scaleProperty() { return member("scale"); }
    public Property amountProperty() { return member("amount"); }
    public Property ratioProperty() { return member("ratio"); }
    public Property labelProperty() { return member("label"); }
    public Property textProperty() { return member("text"); }
}
