/*
 * Sets the text, tooltip or hint of a LabelView; setTextAndTooltip sets text and tooltip in one
 * call.
 */
package unnamed;

public interface LabelWriter
{
    void setText( final LabelView label, final String text );

    void setTooltip( final LabelView label, final String tooltip );

    void setHint( final LabelView label, final String hint );

    void setTextAndTooltip( final LabelView label, final String text, final String tooltip );
}
