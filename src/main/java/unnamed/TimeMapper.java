/*
 * Maps left, absolute and relative times under a position mode to one result.
 */
package unnamed;

public interface TimeMapper {


    MappedTime map( double leftTime, double absoluteTime, double relTime, PositionMode positionMode );
}
