/*
 * Describes the preferences panel as a single-instance panel type in the preferences category.
 * createInstance and createPanelInstance return a fully built panel with its pages. newInstance
 * and newPanel return a bare panel that has not been initialized.
 */
package unnamed;

public class FloatPreferencesWidget extends PanelType
{
    
  public FloatPreferencesWidget () {
      super ( "float_preferences_widget", 0 );
  }

  protected FloatPreferencesWidget(String typeName, int options) {
    super(typeName, options);
  }
  

    
  @Override
  public void configure () {
    setCategory( PanelCategory.preferences() );
  }

    
  @Override
  public void onLoad () {
    super .onLoad();
  }

    
  @Override
  public void onUnload () {
    super .onUnload();
  }

  protected PreferencesPanel createPanel()
  {
    return new PreferencesPanel();
  }

  
  @Override
  public boolean isSingleton()
  {
    return true;
  }

  /**
   * Goes through PreferencesPanel.create, so the result has its pages added.
   */
  public PreferencesPanel createDefaultPanel() {
    return PreferencesPanel.create();
  }

  
  @Override
  public String getCategoryName()
  {
    return "preferences";
  }
  

  @Override
  public Panel createPanelInstance () {
    return createDefaultPanel();
  }

  @Override
  protected Panel newPanel ()
  {
    return createPanel();
  }
  
  @Override
  public Panel createInstance () {
    return createDefaultPanel();
  }

  @Override
  public Panel newInstance ()
  {
    return createPanel();
  }
    

}
