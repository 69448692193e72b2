/*
 * Shows one child at a time by setting visibility: the shown card is visible and all other
 * children are hidden.
 */
package unnamed;

/** A container that shows one of its cards at a time: the default card until another is shown. */
public class CardContainer extends Element {
    private Element defaultCard;

    public static CardContainer create() {
        return new CardContainer();
    }

    public void setDefaultCard(Element card) {
        defaultCard = card;
        // If the card is not a child, indexOf gives -1 and every card is hidden.
        showCard(getChildren().indexOf(card));
    }

    public Element getDefaultCard() {
        return defaultCard;
    }

    /** Shows the card at the index and hides the others. */
    public void showCard(int index) {
        // An index out of range matches no i, so every card is hidden.
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).setVisible(i == index);
        }
    }
}
