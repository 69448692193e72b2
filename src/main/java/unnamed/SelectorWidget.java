/*
 * A text label that holds a selection model, set only through create; setTextAlignment just
 * forwards to the label's setAlignment.
 */
package unnamed;

/** A label for choosing the selection of a selection model, such as a send's target. */
public class SelectorWidget extends TextLabel {
    private SelectionModel selection;

    public static SelectorWidget create(SelectionModel selection) {
        SelectorWidget selector = new SelectorWidget();
        selector.selection = selection;
        return selector;
    }

    public SelectionModel getSelection() {
        return selection;
    }

    public void setTextAlignment(Alignment alignment) {
        setAlignment(alignment);
    }
}
