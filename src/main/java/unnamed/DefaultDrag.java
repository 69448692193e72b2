/*
 * Concrete time drag that uses AbstractTimeDrag's behaviour unchanged.
 */
package unnamed;

public class DefaultDrag extends AbstractTimeDrag {

}
