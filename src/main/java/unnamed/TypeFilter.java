/*
 * Matches a content type only when it is an instance of TargetContentType; null never matches.
 */
package unnamed;

final class TypeFilter extends Filter<ContentType>
{
   @Override
   public boolean matchesType(ContentType type)
   {
      return type instanceof TargetContentType;
   }
}
