/*
 * Runs a bank of channel strips on a control surface. It builds a fixed number of child channel
 * sections, and a ChannelBankWindow maps a scrolling range of document channels onto those
 * positions. When the window assigns a channel to a position, the listener unbinds that position's
 * section from the old channel and binds it to the new one. Scroll requests are queued through
 * exec and do nothing while no document is open, and observer methods pass the window's position,
 * count and scroll-limit attributes to script callbacks. initChannelBankSection must run before
 * connectToChannels, because the assign listener reads mChannels.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.base.control_surface.iface.Channel;
import com.drarovan.base.control_surface.iface.ChannelBank;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.ramona.core.StyleValue;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Callable;

import unnamed.Attribute;
import unnamed.AttributeObserver;
import unnamed.AssignListener;
import unnamed.ChannelBankWindow;
import unnamed.ChannelSource;
import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;
import unnamed.ControlSurfaceState;
import unnamed.IndexedAttributeObserver;
import unnamed.IntAttribute;

public abstract class ChannelBankSection extends ControlSurfaceComponent implements
		ChannelBank {
	
	/**
	 * Sets both how many sections exist and the window width; the constructor ensures it is at
	 * least 1.
	 */
	protected int mNumChannels;
	/**
	 * Passed unchanged to each created channel section; zero is accepted.
	 */
	protected int mNumSends;
	
	protected ChannelBankWindow mChannelBankWindow;
	/**
	 * Package-private; while it is null, every send scroll method and every send observer method
	 * does nothing.
	 */
	ChannelBankWindow mSendBankWindow;

	/**
	 * Holds ChannelSection objects whose list index equals their window position; it is null until
	 * initChannelBankSection runs.
	 */
	protected List mChannels;

	public ChannelBankSection(ControlSurfaceHost zmm, String channelType,
			int numChannels, int numSends) throws ControlSurfaceException {
		super(zmm, channelType);
		// The check runs before any field is set, so for example numChannels 0 or -2 throws and no
		// sections are ever built.
		if (numChannels < 1) {
			throw new ControlSurfaceException("At least 1 track is required.");
		}
		mNumChannels = numChannels;
		mNumSends = numSends;
	}

	protected void initChannelBankSection() {
		mChannels = new ArrayList(mNumChannels);
		for (int i = 0; i < mNumChannels; i++) {
			// Section i is stored at index i of mChannels so the window can look it up by
			// position, and it is also added as a child component.
			ChannelSection section = createChannelSection(getInstance(), mNumSends, i, getKey());
			mChannels.add(section);
			addChild(section);
		}
	}
	
	/**
	 * Factory hook for subclasses; index is the window position the new section will serve.
	 */
	protected abstract ChannelSection createChannelSection(ControlSurfaceHost zmm, int numSends, int index, String type);

	public void connectToDocument(DocumentObject document,
			final ControlSurfaceState globalState, final Preferences preferences) {
	}
	
	public void disconnectFromDocument(DocumentObject document) {
	}

	public void connectToChannels(final ChannelSource iChannelSource,
								  final DocumentObject document,
								  final ControlSurfaceState globalState, final Preferences preferences) {
		mChannelBankWindow = new ChannelBankWindow(mNumChannels,
				iChannelSource, new AssignListener<StyleValue>() {
					public void onAssign(int windowPosition, StyleValue oldX,
							StyleValue newX) {
						// windowPosition indexes mChannels directly, so it has to stay below
						// mNumChannels, which is also the size the window was built with.
						ChannelSection section = (ChannelSection) mChannels
								.get(windowPosition);
						// Unbinding before binding keeps a section from being tied to two channels
						// at once; a null old value means the slot was empty, and a null new value
						// only clears the slot.
						if (oldX != null) {
							section.disconnectFromChannelObject(oldX, document);
						}
						if (newX != null) {
							assert newX.isInstanceOf(DocumentObject.class);
							section.connectToChannelObject(newX, document, globalState,
																						preferences);
						}
					}
				});
		mChannelBankWindow.setPageAlignment(getPageAlignment());
		if (mNumSends > 0) {
			// no send bank window is created here
		}
		// Calls the base class version directly, because this class's own connectToDocument
		// override is empty.
		super.connectToDocument(document, globalState, preferences);
	}

	public void disconnectFromChannels(ChannelSource iChannelSource, DocumentObject document) {
		// Reverses connectToChannels: the base class disconnects first, then the windows are
		// disposed.
		super.disconnectFromDocument(document);
		if (mSendBankWindow != null) {
			mSendBankWindow.dispose();
		}
		mChannelBankWindow.dispose();
		mChannelBankWindow = null;
	}

	protected int getPageAlignment() {
		return 0;
	}

	/**
	 * Negative arguments move up and positive ones move down; the page variants move a whole page,
	 * while scrollChannelsUp and scrollChannelsDown move by mChannelScrollStepSize.
	 */
	public void scrollChannelsPageUp() {
		exec(new Runnable() {
			public void run() {
				if (getDocument() == null) {
					return;
				}
				mChannelBankWindow.scrollPages(-1);
			}
		}
		);
	}

	public void scrollChannelsPageDown() {
		exec(new Runnable() {
			public void run() {
				if (getDocument() == null) {
					return;
				}
				mChannelBankWindow.scrollPages(1);
			}
		}
		);
	}

	public void scrollChannelsUp() {
		exec(new Runnable() {
			public void run() {
				if (getDocument() == null) {
					return;
				}
				// With a step size of 4, this calls scroll(-4).
				mChannelBankWindow.scroll(-mChannelScrollStepSize);
			}
		}
		);
	}

	public void scrollChannelsDown() {
		exec(new Runnable() {
			public void run() {
				if (getDocument() == null) {
					return;
				}
				mChannelBankWindow.scroll(mChannelScrollStepSize);
			}
		});
	}

	public void scrollToChannel(final int i) {
		exec(new Runnable() {
			// The argument is copied into a field because the runnable runs later, when exec gets
			// to it.
			final int position = i;
			public void run() {
				if (getDocument() == null) {
					return;
				}
				// The position is handed straight to the window without any range check here.
				mChannelBankWindow.scrollTo(position);
			}
		});
	}

	public void scrollSendsPageUp() {
		exec(new Runnable() {
			public void run() {
				if (mSendBankWindow != null) {
					if (getDocument() == null) {
						return;
					}
					mSendBankWindow.scrollPages(-1);
				}
			}
		});
	}

	public void scrollSendsPageDown() {
		exec(new Runnable() {
			public void run() {
				if (mSendBankWindow != null) {
					if (getDocument() == null) {
						return;
					}
					mSendBankWindow.scrollPages(1);
				}
			}
		});
	}

	public void scrollSendsUp() {
		exec(new Runnable() {
			public void run() {
				// Sends always move by exactly one, unlike channels, which use the step size.
				if (getDocument() == null) {
					return;
				}
				if (mSendBankWindow != null) {
					mSendBankWindow.scroll(-1);
				}
			}
		});
	}

	public void scrollSendsDown() {
		exec(new Runnable() {
			public void run() {
				if (getDocument() == null) {
					return;
				}
				if (mSendBankWindow != null) {
					mSendBankWindow.scroll(1);
				}
			}
		});
	}

	public Channel getChannel(int index) {
		// Returns null instead of throwing, for example for index mNumChannels, for -1, or before
		// initChannelBankSection has run.
		if (mChannels == null || index < 0 || index >= mNumChannels) {
			return null;
		}
		return (Channel) mChannels.get(index);
	}

	public void setChannelScrollStepSize(int count) {
		// The value is stored without validation and used as given by the next channel scroll.
		mChannelScrollStepSize = count;
	}

	public void addChannelScrollPositionObserver(Callable listener,
			int initialSend) {
		// The observer ignores its document argument and reads the window's position attribute, so
		// the window must exist whenever that attribute is read.
		addObserver(new IndexedAttributeObserver<DocumentObject>(getInstance(),
				listener, initialSend) {
			protected IntAttribute getAttribute(DocumentObject obj) {
				return mChannelBankWindow.getPositionAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	public void addCanScrollChannelsUpObserver(Callable listener) {
		addObserver(new AttributeObserver<DocumentObject>(getInstance(), listener) {
			protected Attribute getAttribute(DocumentObject obj) {
				return mChannelBankWindow.getCanScrollUpAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	public void addCanScrollChannelsDownObserver(Callable listener) {
		addObserver(new AttributeObserver<DocumentObject>(getInstance(),
				listener) {
			protected Attribute getAttribute(DocumentObject obj) {
				return mChannelBankWindow.getCanScrollDownAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	public void addCanScrollSendsUpObserver(Callable listener) {
		// Returns without registering anything, so the listener is never called when there is no
		// send window.
		if (mSendBankWindow == null) {
			return;
		}
		addObserver(new AttributeObserver<DocumentObject>(getInstance(),
				listener) {
			protected Attribute getAttribute(DocumentObject obj) {
				return mSendBankWindow.getCanScrollUpAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	public void addCanScrollSendsDownObserver(Callable listener) {
		if (mSendBankWindow == null) {
			return;
		}
		addObserver(new AttributeObserver<DocumentObject>(getInstance(),
				listener) {
			protected Attribute getAttribute(DocumentObject obj) {
				return mSendBankWindow.getCanScrollDownAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	public void addChannelCountObserver(Callable listener) {
		// Uses index 0 because there is a single count attribute, which the window supplies.
		addObserver(new IndexedAttributeObserver<DocumentObject>(getInstance(),
				listener, 0) {
			protected IntAttribute getAttribute(DocumentObject obj) {
				return mChannelBankWindow.getCountAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	public void addSendCountObserver(Callable listener) {
		if (mSendBankWindow == null) {
			return;
		}
		addObserver(new IndexedAttributeObserver<DocumentObject>(getInstance(),
				listener, 0) {
			protected IntAttribute getAttribute(DocumentObject obj) {
				return mSendBankWindow.getCountAttribute();
			}

			public Class getObjectClass() {
				return DocumentObject.class;
			}
		});
	}

	/**
	 * Returns null before connectToChannels and after disconnectFromChannels.
	 */
	public ChannelBankWindow getChannelBankWindow() {
		return mChannelBankWindow;
	}

	/**
	 * Defaults to moving one channel per step.
	 */
	protected int mChannelScrollStepSize = 1;
}
