/*
 * Change observer that holds a fixed AutomationAware owner and ignores every notification it
 * receives.
 */
package unnamed;

class BindingAdapter extends com.drarovan.ramona.core.ChangeObserver
{
    BindingAdapter( final AutomationAware owner )
    {
        this.owner = owner;
    }

    @Override
    protected void onNotify( com.drarovan.ramona.core.ChangeEvent sender )
    {
    }

    final AutomationAware owner;
}
