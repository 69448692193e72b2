/*
 * A Button with a labelShown flag that setLabel stores; create makes a plain instance.
 */
package unnamed;

/**
 * A button of the insert browser's stepper: pressing it runs its action (a step up or down through
 * the results); its label, when shown, is its icon's.
 */
public class StepperButton extends Button {
    private boolean labelShown;

    public static StepperButton create() {
        return new StepperButton();
    }

    public void setLabel(boolean shown) {
        labelShown = shown;
    }
}
