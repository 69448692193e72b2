package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

/**
 * Action that looks up the events lying between two time points of a TimelineContext.
 */
public class FindEventsBetween extends InsertAction
{

   public FindEventsBetween()
   {
      super( "find_events_between", 2733 );
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectType getResultType( )
   {
      return EventTypeRegistry.getFindEventsType();
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public Icon getIcon()
   {
      return new SourceExpression( EventTypeRegistry.getRegistry().getContext() );
   }


   /**
    * Finds the events between the two time points given as arguments.
    *
    * @param context The timeline context to search.
    * @param arguments The start and the end time point.
    */
   public List findEventsBetween( ChangeContext context, List arguments )
   {
      assert context != null;

      // arguments needs at least two entries: index 0 is the start and index 1 the end, both
      // TimePoint. Fewer entries throw IndexOutOfBoundsException. Other entry types, or a context
      // that is not a TimelineContext, throw ClassCastException.
      return ((TimelineContext) context).findEventsBetween( (TimePoint) arguments.get( 0 ), (TimePoint) arguments.get( 1 ) );
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public Object execute( ChangeContext context, List arguments )
   {
      return findEventsBetween( context, arguments );
   }

   /**
    * Declares the arguments "a" and "b" and sets the "not_engine" option.
    */
   protected void defineArguments( )
   {
      // Both arguments are declared with the same type from the registry context.
      addArgument( new Argument( "a", EventTypeRegistry.getRegistry().getContext() ) );
      addArgument( new Argument( "b", EventTypeRegistry.getRegistry().getContext() ) );
      setOption( "not_engine", Boolean.TRUE );
   }


}
