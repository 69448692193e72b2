/*
 * Runnable bound to a dialog; running it calls that dialog's quit method.
 */
package unnamed;

class QuitAction implements Runnable
{

    final ActivationDialog outer;

    QuitAction(ActivationDialog outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.quit();
    }
}
