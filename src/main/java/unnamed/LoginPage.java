/*
 * Builds the activation panel's login page and drives a sign-in attempt. create builds the layout
 * once and stores the form holder in loginForm, and the submitted form map is keyed by the same
 * names the fields are bound to. attemptLogin checks for empty input, swaps the form for a busy
 * panel and starts a LoginThread with the credentials and the saved form content. The method that
 * sends the credentials is asserted off the event thread, while success and error handling are
 * asserted on it. Success closes the page and errors become messages.
 */
package unnamed;

import java.util.Map;

import com.drarovan.flt.app.AppServices;

/**
 * Login page of the activation panel.
 * It contains a login form with username and password inputs,
 * a signup link, a forgot password link and a login button.
 */
public class LoginPage extends ActivationPage
{
	/**
	 * buildLayout must finish before attemptLogin, because it is what assigns loginForm.
	 * completeLayout then runs, and the assert confirms the page reports itself initialized.
	 */
	public static LoginPage create()
	{
		LoginPage page = new LoginPage();
		page.buildLayout();
		page.completeLayout();

		assert page.isInitialized();

		return page;
	}


	
	protected LoginPage()
	{
	}
	
	
	protected final void buildLayout()
	{
		// Base page setup runs before the content is reset and before any widgets are added.
		super.initPage();

		resetContent();

		// Top part of the page
		
		Box topSouth = Box.vertical();
		topSouth.setSpacing(5);
		{
			// Every formatted message on this page gets the same single-element argument array.
			Label message = Label.create(Messages.format("activation.login.message", new Object[]{"Example App"}));
			message.setFont((Font)getSkin().getFonts().get("Title"));			
			topSouth.add(message);
		}
		{
			topSouth.add(buildSignupRow());
		}
		topSouth.add(Spacer.create(8L, 8L));
		
		// Central part of the page
		
		Box passwdPanel = Box.horizontal();
		passwdPanel.setSpacing(12);
		passwdPanel.setStretch(true);
		
		// Panel that contains the textfields
		Box loginPanel = Box.vertical();
		loginPanel.setSpacing(0);
		{
			Label usernameLabel = Label.create(Messages.format("activation.login.username", new Object[]{"Example App"}));
			loginPanel.add(BorderBox.wrap(usernameLabel, 3));
		}
		TextField username = TextField.create();
		username.setPreferredWidth(new Size(201L));
		loginPanel.add(username);
		loginPanel.addSpace(3L);
		{
			Label passwdLabel = Label.create(Messages.format("activation.login.password", new Object[]{"Example App"}));
			loginPanel.add(BorderBox.wrap(passwdLabel, 3));
		}
		PasswordField passwd = PasswordField.create();
		passwd.setPreferredWidth(new Size(201L));
		loginPanel.add(passwd);
		loginPanel.addSpace(9L);
		{
			LinkLabel forgot = LinkLabel.create(Messages.format("activation.login.forgot_password", new Object[]{"Example App"}), "http://www.vendor.example/account/forgot-password");
			loginPanel.add(forgot);
		}
		passwdPanel.add(loginPanel);
		topSouth.add(passwdPanel);

		// Bottom part of the page

		Box bottomPanel = Box.horizontal();
		{
			// Back runs LoginButtonAction, which calls goBack on this page.
			Button backButton = Button.create("Back", new LoginButtonAction(this));
			backButton.setPreferredHeight(new Size(23L));
			backButton.setKind(ButtonKind.DEFAULT);
			bottomPanel.add(backButton);
		}
		Button loginButton = Button.createSubmit("Login");
		loginButton.setPreferredHeight(new Size(23L));
		loginButton.setKind(ButtonKind.DEFAULT);
			
		// Glue placed between Back and Login has an unbounded maximum size, so it takes the space
		// between the two buttons.
		bottomPanel.add(Glue.create(0L, Long.MAX_VALUE));
		bottomPanel.add(loginButton);
		
		// The keys bound here are the keys attemptLogin reads from the submitted map, so renaming
		// one side breaks the lookup.
		FormBinding map = new FormBinding();
		map.bind("username", username);
		map.bind("password", passwd);
		map.setSubmitButton(loginButton);
		map.setSubmitHandler(new LoginSubmitHandler(this));

		Box loginPage = Box.vertical();
		loginPage.setSpacing(10);
		{
			loginPage.add(buildLoginButtonRow(topSouth));
		}
		loginPage.addGlue();
		loginPage.add(bottomPanel);

		// Kept in a field so attemptLogin can replace its content with the busy panel.
		loginForm = ContentHolder.create(loginPage, true, false);
		setBody((Widget)loginForm);
		
		// Focus starts in the user name field with any existing text selected.
		username.selectAll();
		setInitialFocus((Widget)username);
	}

	
	ContentHolder loginForm;


	private Element buildSignupRow()
	{
		Box row = Box.horizontal();
		Label label = Label.create(Messages.format("activation.login.no_account", new Object[]{"Example App"}) + " ");
		label.setFont((Font)getSkin().getFonts().get("Title"));
		row.add(label);
		row.add(LinkLabel.create(Messages.format("activation.login.signup", new Object[]{"Example App"}), "http://www.vendor.example/account/register"));
		return row;
	}
	

	private Element buildLoginButtonRow(Box topSouth)
	{
		BorderBox workspace = BorderBox.wrap(topSouth, 8);
		workspace.setFillWidth(true);
		workspace.setFillHeight(true);
		workspace.setBackground((Paint)getPalette().getBackground());
		return workspace;
	}


	/** Performs the login. Called when the login button is pressed. */
	void attemptLogin(Map data)
	{
		assert isEventThread();

		String username = (String)data.get("username");
		String password = (String)data.get("password");

		// The user name is checked first, so with both fields empty only its message appears.
		// Either early return leaves the form on screen and starts no thread.
		if (username.isEmpty())
		{
			AppServices.getInstance().showMessage(this, "activation.enter_user_name_to_login", null);
			return;
		}
		if (password.isEmpty())
		{
			AppServices.getInstance().showMessage(this, "activation.enter_password_to_login", null);
			return;
		}

		// Replace the form with a busy indicator, then log in on a separate thread
		
		Element loginPanel = loginForm.getContent();
		
		Box panel = Box.vertical();
		panel.setHorizontalAlignment(0.5f);
		panel.setVerticalAlignment(0.5f);
		panel.setOpaque(true);
		panel.addGlue();
		panel.setWeight(0.5f);

		// busy symbol
		BusyIndicator busy = BusyIndicator.create();
		panel.add(busy);
		busy.setRunning(true);

		// Please wait message
		panel.add(Label.create(Messages.get("logging_in")));
		panel.addGlue();
		loginForm.setContent((Widget)panel);
		
		// The busy panel is already showing when the thread starts, and the thread receives the
		// form content taken out above.
		new LoginThread(this, "Login thread", username, password, loginPanel).start();
	}

	
	/** Sends the login request; runs on the login thread. */
	void reportCredentialsError(String username, String password)
	{
		// Passes the credentials to the activation object's login call; asserted to run off the
		// event thread.
		assert !isEventThread();
		AppServices.getInstance().getActivation().login(username, password);
	}
	
	
	/** Closes the page. */
	final void onLoginSucceeded()
	{
		assert isEventThread();
		close();
	}
	
	
	/** Called when an exception occurred during the authentication process. */
	void reportLoginError(Throwable t)
	{
		assert isEventThread();

		// Exception types are tested in order. Anything not matched falls to the generic message,
		// which also carries the exception's localized message.
		if (t instanceof InvalidCredentialsException)
		{
			// wrong credentials
			AppServices.getInstance().showMessage(
				this, "activation.login.invalid_credentials", new Object[]{"Example App"});
		}
		else if (t instanceof HostDisabledException)
		{
			// host disabled
			AppServices.getInstance().showMessage(
				this, "activation.login.host_disabled", new Object[]{"Example App"});
		}
		else if (t instanceof ServerUnreachableException)
		{
			// server not reachable
			AppServices.getInstance().showMessage(this, "activation.could_not_reach_server", new Object[]{"Example App"});
		}
		else
		{
			// unexpected error
			AppServices.getInstance().showMessage(
				this, "activation.login.error", new Object[]{t.getLocalizedMessage(), new Object[]{"Example App"}});
		}
	}

}
