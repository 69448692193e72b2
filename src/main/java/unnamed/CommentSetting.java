/*
 * Adapts the comment string of a CommentOwner into a generic string property. Every accessor casts
 * the target DocumentObject to CommentOwner and forwards to the matching comment method, so any
 * other kind of target fails with ClassCastException. The Object-based overrides feed into the
 * typed text methods, and the observable, settable and handle views all return the same
 * StringValue from getCommentValue.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SettableValue;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueHandle;

public class CommentSetting extends BaseStringProperty {

  public CommentSetting() {
    super("comment", 159, false, "", null, 0, Integer.MAX_VALUE);
  }

  @Override
  public void setText(DocumentObject target, String value) {
    // setText writes the comment field directly, while setTextSilently and setTextExclusive go
    // through CommentOwner's setter methods.
    assert target != null;
    ((CommentOwner) target).comment = value;
  }

  public String getText(DocumentObject target) {
    assert target != null;
    return ((CommentOwner) target).getComment();
  }

  @Override
  public void setTextSilently(DocumentObject target, String value) {
    assert target != null;
    ((CommentOwner) target).setComment(value);
  }

  @Override
  public void setTextExclusive(DocumentObject target, String value) {
    assert target != null;
    ((CommentOwner) target).setCommentExclusive(value);
  }

  public StringValue getTextProperty(DocumentObject target) {
    assert target != null;
    return ((CommentOwner) target).getCommentValue();
  }

  @Override
  public PropertyDefault getCategory() {
    return FloatCore.getCommentOwnerClass();
  }

  @Override
  public void setMode(DocumentObject target, EditMode mode) {
    assert target != null;
    ((CommentOwner) target).setCommentMode(mode);
  }

  @Override
  public void setModeSilently(DocumentObject target, EditMode mode) {
    assert target != null;
    ((CommentOwner) target).setCommentModeSilently(mode);
  }

  /**
   * Empty, unlike the same method in OverdubPlayingClipsSetting, so no mappable attribute is set
   * for comments.
   */
  protected void addMappableFlag() {
  }

  @Override
  public void setValueSilently(DocumentObject target, Object value) {
    // The cast throws ClassCastException for a non-String value, and a null value passes through
    // as a null comment.
    setTextSilently(target, (String) value);
  }

  @Override
  public Object getValueObject(DocumentObject target) {
    return getText(target);
  }

  @Override
  public ObservableValue getObservable(DocumentObject target) {
    return getTextProperty(target);
  }

  @Override
  public void setValueExclusive(DocumentObject target, Object value) {
    setTextExclusive(target, (String) value);
  }

  @Override
  public SettableValue getSettable(DocumentObject target) {
    return getTextProperty(target);
  }

  @Override
  public ValueHandle getHandle(DocumentObject target) {
    return getTextProperty(target);
  }
}
