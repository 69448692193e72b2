package unnamed;

import java.util.Collection;

/**
 * Интерфейс приема коллекции. Расширяет
 * {@link NotificationReceiver}.
 * 
 * @see NotificationReceiver
 */
public interface CollectionReceiver extends NotificationReceiver
{
    /**
     * Принимает коллекцию.
     * 
     * @param notification принимаемая коллекция
     */
    void accept(Collection notification);
}
