/*
 * Base view that holds a LimitationState document and ties it to the view's lifecycle. afterCreate
 * fires onDocumentAttached when a document is set, and onDispose fires onDocumentDetached and then
 * clears the field, so subclasses register and remove document listeners in those two hooks. It
 * also caches an evaluation context, built on first request and dropped on release, in which this
 * view is published as the "limitation_state" source. Every adapter method from getSendWidget
 * onward returns either the shared widget from ServiceRegistry.limitationWidgets() or the object
 * that widget's lookup maps this view to.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.LimitationState;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableSource;
import com.drarovan.ramona.core.SemanticNode;
import com.drarovan.ramona.expression.eval.EvalContext;

public abstract class AbstractLimitationsView extends Element implements LimitationsContract {
  /**
   * Protected so LimitationStateDescriptor can assign it directly through a LimitationsPanel cast;
   * that assignment skips setDocument's assertion and both hooks.
   */
  protected LimitationState document;
  /**
   * Built lazily by getEvaluator; null until first use and again after releaseEvaluator.
   */
  private EvalContext evaluator;

  protected AbstractLimitationsView() {}

  /**
   * Only stores the document; the attach hook runs later from afterCreate, so this must be called
   * before afterCreate for the view to register with the document.
   */
  protected final void setDocument(LimitationState document) {
    assert document != null;

    this.document = document;
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    if (this.document != null) {
      this.onDocumentAttached(this.document);
    }
  }

  public LimitationsPanel asLimitationsView() {
    // The double cast needs this to be a LimitationsPanel at run time, or it throws before the
    // lookup is reached.
    return (LimitationsPanel)ServiceRegistry.limitationWidgets().lookup((SemanticNode)(LimitationsPanel)this);
  }

  public LimitationStateWidget getWidgetFactory() {
    return ServiceRegistry.limitationWidgets();
  }

  @Override
  public ObservableSource asSource() {
    return this.createSource();
  }

  protected void onDocumentAttached(LimitationState document) {
    assert document != null;
  }

  protected void onDocumentDetached(LimitationState document) {
    assert document != null;
  }

  public LimitationState getDocument() {
    return this.document;
  }

  public FieldReference createSource() {
    assert this.isReady();

    // Uses the descriptor held by the registry widget, which is null until that widget's init has
    // run.
    return new FieldReference(this, this.getWidgetFactory().getDescriptor());
  }

  @Override
  public void onDispose() {
    // The hook runs while the field is still set, and clearing it afterwards means a repeated
    // dispose does not detach twice.
    if (this.document != null) {
      this.onDocumentDetached(this.document);
      this.document = null;
    }

    super.onDispose();
  }

  @Override
  public boolean requiresDocument() {
    return true;
  }

  @Override
  public EvalContext getEvaluator() {
    assert this.isInitialized();

    assert this.requiresDocument();

    // Built once and reused until releaseEvaluator clears it.
    if (this.evaluator == null) {
      this.evaluator = this.createEvaluationContext();
    }

    return this.evaluator;
  }

  @Override
  protected void releaseEvaluator() {
    assert this.requiresDocument();

    super.releaseEvaluator();
    // Cleared after the superclass release so the next getEvaluator builds a new context.
    this.evaluator = null;
  }

  @Override
  protected void registerEvaluatorSources(EvalContext context) {
    super.registerEvaluatorSources(context);
    // Each build of the context gets its own FieldReference for this view.
    context.define("limitation_state", this.createSource());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();

    // A view whose isRootDocument is true must have a document; other views may have none.
    assert !this.isRootDocument() || this.getDocument() != null;
  }

  @Override
  public BaseSendWidget getSendWidget() {
    return this.getWidgetFactory();
  }

  @Override
  public BaseNode asBaseNode() {
    return this.asLimitationsView();
  }

  @Override
  public BaseDocumentNode asDocumentNode() {
    return this.getWidgetFactory();
  }

  @Override
  public SemanticNode asSemanticNode() {
    return this.asLimitationsView();
  }

  @Override
  public BaseNodeDescriptor asNodeDescriptor() {
    return this.getWidgetFactory();
  }

  @Override
  public DescriptorNode asDescriptorNode() {
    return this.asLimitationsView();
  }

  @Override
  public QueryView asQueryView() {
    return this.getWidgetFactory();
  }

  @Override
  public Element asElement() {
    return this.asLimitationsView();
  }

  @Override
  public Item asItem() {
    return this.getWidgetFactory();
  }

  @Override
  public Element asItemList() {
    return this.asLimitationsView();
  }

  @Override
  public ModelObject getLimitsView() {
    return this.asLimitationsView();
  }

  @Override
  public BaseBindable asBindable() {
    return this.getWidgetFactory();
  }

  @Override
  public Object clone() {
    return this.asLimitationsView();
  }
}
