/*
 * A Runnable for a Back button that only delegates to the page's goBack.
 */
package unnamed;

/** Action behind a page's Back button: the dialog shows again what it showed before the page. */
class BackAction implements Runnable {
    final ActivationPage page;

    BackAction(ActivationPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.goBack();
    }
}
