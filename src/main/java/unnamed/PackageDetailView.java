/*
 * Card that shows one available package: for sources that are not built in, an image with an
 * install-state overlay and, for remote sources, the download and installed size; the name and
 * author; and a row holding one action button or progress bar. create binds the package, which
 * builds the layout and registers two listeners on it, then attaches. Install-state events refresh
 * the overlay and the row, while work-state events refresh only the row. onDetach removes both
 * listeners before the base detach clears the package field.
 */
package unnamed;

import com.drarovan.flt.packaging.core.RemotePackageSource;
import com.drarovan.flt.packaging.manager.AvailablePackage;
import com.drarovan.flt.packaging.manager.ImageContext;
import com.drarovan.flt.packaging.manager.PackageInstallState;
import com.drarovan.flt.packaging.manager.PackageWorkState;
import com.drarovan.flt.widget.theme.PackageManagerTheme;
import com.drarovan.flt.widget.theme.ThemedWidgetView;
import org.apache.commons.io.FileUtils;

public class PackageDetailView extends AvailablePackageViewBase {

    /**
     * bind must come first, because onAttach calls onPackageAttached only when a package is
     * already set.
     */
    public static PackageDetailView create(final AvailablePackage nAvailablePackage) {
        final PackageDetailView view = new PackageDetailView();
        view.bind(nAvailablePackage);
		view.onAttach();
        assert view.isAttached();
		return view;
	}

	/**
	 * The listeners are created with the view so that onDetach can remove the same instances.
	 */
	private final EventListener packageListener = new PackageChangeListener(this);
	private final EventListener statusListener = new PackageStatusListener(this);
	/**
	 * Both labels are set only for sources that are not built in; updateIcon treats a null
	 * footerLabel as no overlay.
	 */
	private ImageWidget packageListLabel;
	private ImageWidget footerLabel;
	/**
	 * Holder whose content is replaced by a newly built button row on each refresh.
	 */
	private final Box statusIcon = Box.create();

	protected PackageDetailView() {
	}

    protected final void bind(final AvailablePackage nAvailablePackage) {
		super.initializeNode();
        setAvailablePackage(nAvailablePackage);
        availablePackage = nAvailablePackage;
		
        // Listeners are registered before the first updateIcon and refreshButtons, so any state
        // change after that point reaches the view.
        availablePackage.addInstallStateListener(packageListener);
        availablePackage.addWorkStateListener(statusListener);
		
		final PackageManagerTheme theme = getTheme().getPackageManagerTheme();
		
		final Box content = Box.vertical();
		content.setAlignment(0.5f);
		content.setSpacing(6);
        // True for a built-in source, which gets a spacer and stacked name and author labels
        // instead of the image header.
        final boolean installed = nAvailablePackage.getSource().isBuiltIn();
		if (!installed) {
            // The overlay label is layered over the list image; updateIcon sets its path from the
            // install state.
            packageListLabel = ImageWidget.of(nAvailablePackage.getImage(ImageContext.PACKAGE_MANAGER_LIST));
			footerLabel = ImageWidget.empty();
			final LayeredBox footer = LayeredBox.create();
			footer.add(packageListLabel);
			footer.add(footerLabel);
			content.add(footer);
		} else {
			content.addSpacing(4L);
		}
		
        final TextLabel packageLabel = TextLabel.of(availablePackage.getMetadata().getName(), TextAlignment.RIGHT);
		packageLabel.setFont(theme.getTitleFont());
		packageLabel.setTextColor(theme.getTitleColor());

        final TextLabel descriptionLabel = TextLabel.of("by " + availablePackage.getMetadata().getAuthor(), TextAlignment.RIGHT);
		descriptionLabel.setFont(theme.getDetailFont());
		descriptionLabel.setTextColor(theme.getDetailColor());
		
		if (installed) {
			content.add(packageLabel);
			content.add(descriptionLabel);
		} else {
			final Box leftContent = Box.vertical();
			leftContent.setSpacing(6);
			
			final Box header = Box.horizontal();
			header.setSpacing(0);
			
			content.add(header);
			header.add(packageLabel);
			header.add(leftContent);
			header.addSpacing(2L);
			
			leftContent.add(descriptionLabel);
            // Sizes are shown only for remote sources.
            if (nAvailablePackage.getSource() instanceof RemotePackageSource) {
                final RemotePackageSource exampleType = (RemotePackageSource) nAvailablePackage.getSource();
                final long downloadSize = exampleType.getDownloadSize();
                final long size2 = exampleType.getInstalledSize();

                final String formatedSize2 = FileUtils.byteCountToDisplaySize(size2);

                final String formatedSize1 = FileUtils.byteCountToDisplaySize(downloadSize);

				final String sizeDescr;
				// Example: a download of 1048576 bytes and an installed size of 3145728 give "1 MB
				// (3 MB)"; an installed size of 0 or less shows "1 MB" alone.
				if (size2 > 0) {
					sizeDescr = formatedSize1 + " (" + formatedSize2 + ")";
				} else {
					sizeDescr = formatedSize1;
				}
				
				final TextLabel sizeLabel = TextLabel.of(sizeDescr, TextAlignment.RIGHT);
				sizeLabel.setFont(theme.getDetailFont());
				sizeLabel.setTextColor(theme.getDetailColor());
				
				leftContent.add(sizeLabel);
			}
		}
		content.addStretch();

        statusIcon.setSizeConstraint(new FixedSize(100L));

		content.add(statusIcon);
		content.addSpacing(10L);
		
		updateIcon();
		
		refreshButtons();
		
        // Incompatible packages disable the view, and buildButtonRow gives them the show-package
        // button instead of install.
        setEnabled(nAvailablePackage.isCompatible());
		
        setContent(content);
	}
	
	@Override
	public void onDetach() {
        // This runs before super.onDetach, which clears availablePackage.
        availablePackage.removeInstallStateListener(packageListener);
        availablePackage.removeWorkStateListener(statusListener);

		super.onDetach();
	}
	
	public ThemedWidgetView getTheme() {
		// A base widget view that is not a ThemedWidgetView throws ClassCastException here.
		return (ThemedWidgetView) super.getWidgetView();
	}

	final void onPackageChanged() {
		updateIcon();

		refreshButtons();
	}

	private void updateIcon() {
		// Built-in packages have no overlay label to update.
		if (footerLabel == null) {
			return;
		}
		
        final PackageInstallState availableState = availablePackage.getInstallState();
		switch (availableState) {
		case UPGRADABLE:
			footerLabel.setImagePath("icons/packs/overlay_update.svg");
			break;
		case INSTALLED:
			footerLabel.setImagePath("icons/packs/overlay_installed.svg");
			break;

		// All other states set an empty path.
		default:
			footerLabel.setImagePath("");
			break;
		}
	}
	
	final void onStatusChanged() {
		refreshButtons();
	}

	private void refreshButtons() {
        // A new row replaces the old one on every refresh rather than updating buttons in place.
        statusIcon.setContent(buildButtonRow());
	}

	private Widget buildButtonRow() {
		final Box buttonRow = Box.horizontal();
		// Stretches on both sides center the single control.
		buttonRow.setFill(true);
		buttonRow.addStretch();
		
        final PackageWorkState workState = availablePackage.getWorkState();
        final PackageInstallState availableState = availablePackage.getInstallState();
		
        // Compatibility is checked first, so an incompatible package gets the show-package button
        // whatever its states. An idle package gets install, update or uninstall by install state;
        // any other idle install state, or an unlisted work state, leaves the row empty.
        if (!availablePackage.isCompatible()) {
			buttonRow.add(createDisabledButton());
        } else if (workState == PackageWorkState.IDLE) {
            if (availableState == PackageInstallState.NOT_INSTALLED) {
				buttonRow.add(createInstallButton());
            } else if (availableState == PackageInstallState.UPGRADABLE) {
				buttonRow.add(createUpdateButton());
            } else if (availableState == PackageInstallState.INSTALLED) {
				buttonRow.add(createUninstallButton());
			}
        } else if (workState == PackageWorkState.DOWNLOADING) {
			buttonRow.add(createDownloadProgress());
        } else if (workState == PackageWorkState.INSTALLING || workState == PackageWorkState.WAITING) {
			buttonRow.add(createProgressIndicator());
		}
		
		buttonRow.addStretch();
		
		return buttonRow;
	}

	private Widget createProgressIndicator() {
		final PackageManagerTheme theme = getTheme().getPackageManagerTheme();
		
		final ProgressIndicator progress = ProgressIndicator.create();
		progress.setProgressStyle((ProgressStyle) theme.getBusyProgressStyle());
		progress.setIndeterminate(true);
		return progress;
	}

	private Widget createDownloadProgress() {
		final PackageManagerTheme theme = getTheme().getPackageManagerTheme();
		
		final ProgressIndicator progress = ProgressIndicator.create();
		progress.setProgressStyle((ProgressStyle) theme.getDownloadProgressStyle());
        // Binding the bar to the package's download progress lets it advance without rebuilding
        // the row.
        bindValue(progress.progressValue(), availablePackage.getDownloadProgress());
		return progress;
	}

    private Button createInstallButton() {
        return createActionButton("install_button", new InstallAction(this), getTheme().getPackageManagerTheme().getInstallButtonStyle());
	}

    private Button createDisabledButton() {
        // Reuses the install label and style but runs ShowPackageAction.
        return createActionButton("install_button", new ShowPackageAction(this), getTheme().getPackageManagerTheme().getInstallButtonStyle());
	}

    private Button createUninstallButton() {
        return createActionButton("uninstall_button", new UninstallAction(this), getTheme().getPackageManagerTheme().getUninstallButtonStyle());
	}

    private Button createUpdateButton() {
        return createActionButton("update_button", new UpdateAction(this), getTheme().getPackageManagerTheme().getUpdateButtonStyle());
	}

	private Button createActionButton(final String title, final Runnable runnable,
            final ButtonStyle style) {
        // The title completes a localization key; for example, install_button is looked up as
        // package_manager.install_button.
        final Button actionButton = Button.withText(Localization.translate("package_manager." + title));
		actionButton.setButtonStyle(style);
		actionButton.setAction(runnable);
		return actionButton;
	}

	/**
	 * Goes through getTheme, which reads super.getWidgetView, so this override does not call
	 * itself.
	 */
	@Override
	public WidgetView getWidgetView() {
		return getTheme();
	}
}
