/*
 * Builds the offline activation screen in one column. The column holds a title bar, a wrapped
 * introduction, four numbered instruction steps in an indented panel, and a row of buttons that
 * run SaveRequestAction and SelectResponseAction against this page. Below these come a status
 * label and a Back button. create is the entry point: it constructs the page, runs buildLayout and
 * then finishSetup, and asserts the page reports itself set up. The column is wrapped in a
 * ScrollView that becomes the page content.
 */
package unnamed;

/**
 * Offline activation page.
 */
public class OfflineActivationPage extends BasePage {

   /**
    * buildLayout passes the activation status message to this label's bindText and adds the label
    * after the button row.
    */
   private final Label panelHeader = Label.empty();

   protected final void buildLayout() {

      // Runs the base page's initPage before the title bar or any content is added.
      super.initPage();

         addTitleBar();

         final Layout layout = Layout.column();
         layout.setSpacing(6);

         //Description
         TextBlock leadText = TextBlock.of(Localization.format("activation.offline_activation.instructions", new Object[]{"Acme Audio Workstation" }));
         leadText.setWrapping(true);
         layout.add(leadText);


         //Instructions
         final Layout stepList = Layout.spacedColumn(4);

         // Each step follows one pattern: a styled number label and a wrapped text block go in a
         // row spaced 5 with grow factor 0, which is then appended to stepList. A new step copies
         // the pattern with the next key suffix.
         final Label number1 = Label.of("1)");
         number1.setStyle((Style) getApp().getStyles().getStepNumberStyle());

         final TextBlock step1 = TextBlock.of(Localization.format("activation.offline_activation.instructions.1", new Object[] { "Acme Audio Workstation" }));
         step1.setWrapping(true);

         final Layout step = Layout.spacedRow(5);
         step.setGrowFactor(0.0F);
         step.add(number1);
         step.add(step1);
         stepList.add(step);


         final Label number2 = Label.of("2)");
         number2.setStyle((Style) getApp().getStyles().getStepNumberStyle());
         final TextBlock step2 = TextBlock.of(Localization.format("activation.offline_activation.instructions.2", new Object[] { "Acme Audio Workstation" }));

         step2.setWrapping(true);
         final Layout step2Lay = Layout.spacedRow(5);
         step2Lay.setGrowFactor(0.0F);
         step2Lay.add(number2);
         step2Lay.add(step2);
         stepList.add(step2Lay);

         Label number3 = Label.of("3)");
         number3.setStyle((Style) getApp().getStyles().getStepNumberStyle());
         TextBlock step3 = TextBlock.of(Localization.format("activation.offline_activation.instructions.3", new Object[] { "Acme Audio Workstation" }));
         step3.setWrapping(true);
         Layout step3Lay = Layout.spacedRow(5);
         step3Lay.setGrowFactor(0.0F);
         step3Lay.add(number3);
         step3Lay.add(step3);
         stepList.add(step3Lay);

         Label number4 = Label.of("4)");
         number4.setStyle((Style) getApp().getStyles().getStepNumberStyle());
         TextBlock step4 = TextBlock.of(Localization.format("activation.offline_activation.instructions.4", new Object[] { "Acme Audio Workstation" }));
         step4.setWrapping(true);
         Layout step4Lay = Layout.spacedRow(5);
         step4Lay.setGrowFactor(0.0F);
         step4Lay.add(number4);
         step4Lay.add(step4);
         stepList.add(step4Lay);

         // Indents the step list by 20 relative to the introduction text.
         Panel stepListPanel = Panel.withIndent(20);

         stepListPanel.setContent((Widget)stepList);
         
         //Add it
         layout.add(stepListPanel);


         // Both actions receive this page, and SaveRequestAction uses it to create its file
         // dialog. The two buttons share a SizeHint of 21.
         final Button saveRequestButton = Button.create(Localization.get("activation.offline_activation.save_request"), new SaveRequestAction(this));
         saveRequestButton.setSize(new SizeHint(21L));
         final Button selectResponseButton = Button.create(Localization.get("activation.offline_activation.select_response"), new SelectResponseAction(this));
         selectResponseButton.setSize(new SizeHint(21L));

         final Layout step5Lay = Layout.row();

         step5Lay.setSpacing(5);
         step5Lay.add(saveRequestButton);
         step5Lay.add(selectResponseButton);

         layout.add(step5Lay);

         panelHeader.bindText(getApp().getActivationStatus().getMessage());
         layout.add(panelHeader);

         // The back section is added last, so it ends the column below the status label.
         layout.add(createBackSection());

         setContent((Widget) ScrollView.wrap(layout, true, false));
   }

   /**
    * The order matters: buildLayout runs before finishSetup, and the assert, checked only with
    * assertions enabled, confirms that setup completed.
    */
   public static OfflineActivationPage create() {
      final OfflineActivationPage init = new OfflineActivationPage();
      init.buildLayout();
      init.finishSetup();
      assert init.isSetUp();
      return init;
   }

   /**
    * Protected, so code outside the package and its subclasses must go through create, which
    * builds the layout.
    */
   protected OfflineActivationPage() {
   }

   /**
    * Builds a row that holds a secondary-kind Back button with a size hint of 23, followed by a
    * spacer created with 0 and Long.MAX_VALUE. The button's BackAction receives this page.
    */
   private Element createBackSection() {

      final Layout backLayout = Layout.row();

      final Button backButton = Button.create("Back", new BackAction(this));
      backButton.setSize(new SizeHint(23L));
      backButton.setKind(ButtonKind.SECONDARY);
      backLayout.add(backButton);
      backLayout.add(Spacer.create(0L, Long.MAX_VALUE));
      return backLayout;

   }


}
