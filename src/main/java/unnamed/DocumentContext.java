/*
 * A binding context named document_context. It declares five value members and three references in
 * an instance initializer, then offers role accessors for them, along with fixed looks, styles and
 * node factories for the document's views. Each look pairs a fill colour with a text style whose
 * colour also serves icons.
 */
package unnamed;

/**
 * The context of a document's objects: the parameters, bindings and views of one document, with the
 * members a linked parameter's values and references are recorded under.
 */
public class DocumentContext extends BindingContext {
    {
        // Runs after the superclass constructor, so the members exist before the object is
        // returned.
        properties("depth", "index", "offset", "phase", "rate");
        references(ReferenceStrength.STRONG, "pointer");
        references(ReferenceStrength.SHARED, "source", "target");
    }

    public DocumentContext() {
        super("document_context", 0);
    }

    /** The view an object of the document stands for: the object itself. */
    public com.drarovan.ramona.core.StyleValue resolveView(com.drarovan.ramona.core.StyleValue object) {
        return object;
    }

    /** The style a label of the document's views takes unless it is given one. */
    public StyleKey getDefaultStyle() {
        return (StyleKey) ButtonStyles.defaultStyle();
    }

    /** The spacing of the document's views: the size their content gives. */
    public StyleKey getSpacing() {
        return Spacing.auto();
    }

    /** The core of the document: the program's one document context, which makes its nodes. */
    public DocumentContext core() {
        // Returns the registry's context rather than this instance.
        return ContextRegistry.getDocumentContext();
    }

    /** A new node of the document, not yet keyed into a holder's slot. */
    public Node newNode() {
        // Makes a fresh node on every call.
        return new CoreDocumentNode();
    }

    /**
     * These three looks are static, so every context shares them and their text styles, and a
     * change to one look's text style shows in all contexts.
     */
    private static final Look PALETTE = new Look(new Color(0.2f, 0.2f, 0.2f, 1f), new Color(0.9f, 0.9f, 0.9f, 1f));
    private static final Look DOCUMENT = new Look(new Color(1f, 0.4f, 0f, 1f), new Color(0.9f, 0.9f, 0.9f, 1f));
    private static final Look METER = new Look(new Color(0.1f, 0.1f, 0.1f, 1f), new Color(0.6f, 0.6f, 0.6f, 1f));

    /** The looks of a part of the document's views: its fill and its text. */
    public static final class Look {
        private final Color fill;
        private final TextStyle text = new TextStyle();

        Look(Color fill, Color textColor) {
            this.fill = fill;
            text.setColor(textColor);
            // Every look uses the same font settings: family Default, size 11, and the third flag
            // false.
            text.setFont(new Font("Default", 11, false));
        }

        /**
         * getBackground and getFill return the same colour.
         */
        public Color getBackground() {
            return fill;
        }

        public Color getFill() {
            return fill;
        }

        /** Icons are drawn in the colour of the text. */
        public ColorSource getIcon() {
            return text.getColor();
        }

        public TextStyle getText() {
            return text;
        }

        public Font getFont() {
            return text.getFont();
        }
    }

    /** The looks of the views' panels. */
    public Look getPalette() {
        return PALETTE;
    }

    /** The looks of the document's own objects. */
    public Look getDocument() {
        return DOCUMENT;
    }

    /** The looks of the meters and counters. */
    public Look getMeter() {
        return METER;
    }

    /**
     * Each role is looked up by the name declared in the initializer, so renaming one there needs
     * the same change here.
     */
    public Property depthRole() { return member("depth"); }
    public Property indexRole() { return member("index"); }
    public Property offsetRole() { return member("offset"); }
    public Property phaseRole() { return member("phase"); }
    public Property rateRole() { return member("rate"); }
    public ParentRef pointerRole() { return member("pointer"); }
    public ParentRef sourceRole() { return member("source"); }
    public ParentRef targetRole() { return member("target"); }
}
