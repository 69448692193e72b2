/*
 * Command that, when executed, hands its context and the stored callback to the handler given at
 * construction.
 */
package unnamed;

import com.drarovan.ramona.core.CommandContext;
import com.drarovan.ramona.core.CoreCommand;

class EventForwarder extends CoreCommand
{
  EventForwarder(
    CommandHandler handler,
    CommandCallback callback )
  {
    delegate = handler;
    this.callback = callback;
  }


  @Override
  protected void execute( CommandContext event )
  {
    delegate.handle( event, callback );
  }


  final CommandHandler delegate;
  final CommandCallback callback;
}
