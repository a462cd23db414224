/*
 * Lays out an alert dialog inside a given Window, using the defaultLayout resource. Settings
 * arrive through the setters or AlertBuilder.apply, which also fills listView, listAdapter and
 * checkedItem. installContent then runs once: setupPanels places the message or list, the buttons,
 * the title and the custom panel, and then setupBackgrounds styles the visible panels and attaches
 * the list adapter. Button clicks go through one shared AlertButtonListener, which reads the
 * per-button messages stored here and posts to mHandler.
 */
package com.app.points;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class AlertController {

	/**
	 * Static and writable, so a new value applies to every controller whose installContent runs
	 * afterwards.
	 */
	public static int defaultLayout=R.layout.huz_alert_dialog;
	
	private final Window window;

	private CharSequence title;

	private CharSequence message;

	ListView listView;

	private View customTitleView;
	
	private View customView;
	private boolean viewSpacingSpecified = false;
	private int viewSpacingLeft;
	private int viewSpacingTop;
	private int viewSpacingRight;
	private int viewSpacingBottom;

	Button positiveButton;

	private CharSequence positiveButtonText;

	/**
	 * Template message built by setButton; AlertButtonListener sends a copy of it on each click.
	 * When it is null, a click only triggers the follow-up message.
	 */
	Message positiveButtonMessage;

	Button negativeButton;

	private CharSequence negativeButtonText;

	Message negativeButtonMessage;

	Button neutralButton;

	private CharSequence neutralButtonText;

	Message neutralButtonMessage;

	protected boolean forceInverseBackground;

	private ScrollView scrollView;

	/**
	 * 0 means no resource icon. If no drawable is set either, setupTitle hides the icon view and
	 * gives its padding to the title.
	 */
	private int iconId = 0;

	private Drawable iconDrawable;

	ListAdapter listAdapter;

	/**
	 * -1 checks no row. Any higher value is checked and scrolled to once the adapter is attached.
	 */
	int checkedItem = -1;
	Handler mHandler;
	
	/**
	 * Field initializers run before the constructor body, so this listener exists before mHandler
	 * is assigned. It reads mHandler only at click time.
	 */
	View.OnClickListener mButtonClickListener = new AlertButtonListener(this);

	private TextView titleView;

	private TextView messageView;

	private ImageView iconView;

	protected final Context mContext;

	final DialogInterface mDialogInterface;

	public AlertController(Context context, DialogInterface di, Window window) {
		mContext = context;
		mDialogInterface = di;
		this.window = window;

		// Every button message built by setButton, and the follow-up message sent on each click,
		// targets this handler.
		mHandler = new ButtonHandler(di);


	}

	/**
	 * The button's parent must be a LinearLayout for this cast to work. Half weight plus the two
	 * visible spacers centres a lone button.
	 */
	private void centerButton(Button button) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button
				.getLayoutParams();
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.weight = 0.5f;
		button.setLayoutParams(params);
		window.findViewById(R.id.leftSpacer).setVisibility(View.VISIBLE);
		window.findViewById(R.id.rightSpacer).setVisibility(View.VISIBLE);
	}

	/**
	 * Gives each visible panel a background by its place in the stack, then attaches the list
	 * adapter. The first of several panels gets the id returned by AppUtils.getDolTopDrawable and
	 * middle panels get dolzhong.
	 */
	private void setupBackgrounds(LinearLayout topPanel,
			LinearLayout contentPanel, View customPanel,
			boolean hasButtons, TypedArray a, boolean hasTitle,
			View buttonPanel) {
		
		int topBright = AppUtils.getDolTopDrawable(mContext);

		// Slots in top-to-bottom order: title, content, custom, buttons. Absent panels stay null
		// and are skipped by the loop.
		View[] views = new View[4];
		boolean[] light = new boolean[4];
		View lastView = null;
		boolean lastLight = false;

		int pos = 0;
		if (hasTitle) {
			views[pos] = topPanel;
			light[pos] = true;
			pos++;
		}

		// A hidden content panel gets no background.
		views[pos] = (contentPanel.getVisibility() == View.GONE) ? null
				: contentPanel;
		light[pos] = true;
		pos++;

		if (customPanel != null) {
		views[pos] = customPanel;
		light[pos] = true;
		pos++;
		}

		if (hasButtons) {
			views[pos] = buttonPanel;
			light[pos] = true;
		}

		// Becomes true once an earlier panel has been styled, which means two visible panels have
		// been seen.
		boolean setView = false;
		for (pos = 0; pos < views.length; pos++) {
			View v = views[pos];
			if (v == null) {
				continue;
			}

			// A panel is styled only when a later visible one turns up, so the bottom panel is
			// handled after the loop. Every light entry is true, so the first of several panels
			// always gets the top drawable.
			if (lastView != null) {
				if (!setView) {
					lastView.setBackgroundResource(lastLight ? topBright
							: R.drawable.dolzhong);
				} else {
					lastView.setBackgroundResource(R.drawable.dolzhong);
				}
				setView = true;
			}

			lastLight = light[pos];
			lastView = v;
		}

		// The last visible panel gets the bottom background when buttons are shown.
		if (lastView != null) {
			// Example: title, message and buttons give top, dolzhong and doldi. Two panels without
			// buttons end in dolzhong, and a lone panel gets dolzhong.
			if (setView) {
				lastView.setBackgroundResource(lastLight ? hasButtons ? R.drawable.doldi
						: R.drawable.dolzhong
						: R.drawable.dolzhong);
			} else {
				lastView.setBackgroundResource(R.drawable.dolzhong);
			}
		}

		if (listView != null && listAdapter != null) {
			listView.setAdapter(listAdapter);
			// Example: checkedItem 2 checks row 2 and scrolls it into view.
			if (checkedItem > -1) {
				listView.setItemChecked(checkedItem, true);
				listView.setSelection(checkedItem);
			}
		}
	}

	/**
	 * Searches depth-first, taking children from last to first, and stops at the first view that
	 * reports itself as a text editor.
	 */
	static boolean containsEditText(View v) {
		if (v.onCheckIsTextEditor())
			return true;
		else if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = vg.getChildCount() - 1; i >= 0; i--) {
				if (containsEditText(vg.getChildAt(i)))
					return true;
			}
		}
		return false;
	}

	/**
	 * @return Whether the title template is being used.
	 */
	private boolean setupTitle(LinearLayout topPanel) {
		boolean hasTitle = true;

		// The custom title still counts as a title when backgrounds are chosen.
		if (customTitleView != null) {
			// Add the custom title view directly to the title template layout
			// topPanel
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			topPanel.addView(customTitleView, lp);

			View titleTemplate = window.findViewById(R.id.title_template);
			titleTemplate.setVisibility(View.GONE);
		} else {
			final boolean hasTextTitle = !TextUtils.isEmpty(title);

			iconView = (ImageView) window.findViewById(R.id.icon);

			if (hasTextTitle) {
				// Display the title if a title is supplied, else hide it.
				titleView = (TextView) window.findViewById(R.id.alertTitle);

				titleView.setText(title);
				// A positive id wins over a drawable. A negative id with no drawable leaves the
				// icon view as laid out.
				if (iconId > 0 ) {
					iconView.setImageResource(iconId);
				} else if (iconDrawable != null) {
					iconView.setImageDrawable(iconDrawable);
				} else if (iconId == 0) {
					// Apply the padding from the icon to ensure the title is
					// aligned correctly.
					titleView.setPadding(iconView.getPaddingLeft(),
							iconView.getPaddingTop(),
							iconView.getPaddingRight(),
							iconView.getPaddingBottom());
					iconView.setVisibility(View.GONE);
				}
			} else {
				// Hide the title template
				final View titleTemplate = window
						.findViewById(R.id.title_template);
				// Without title text, the top panel counts as untitled when backgrounds are
				// chosen.
				titleTemplate.setVisibility(View.GONE);
				iconView.setVisibility(View.GONE);
				hasTitle = false;
			}
		}
		return hasTitle;
	}

	/**
	 * Must run before setupBackgrounds, which treats a content panel set to GONE as absent.
	 */
	private void setupMessage(LinearLayout contentPanel) {
		scrollView = (ScrollView) window.findViewById(R.id.scrollView);
		scrollView.setFocusable(false);

		// Use the message if set
		messageView = (TextView) window.findViewById(R.id.message);
		if (messageView != null) {
			if (message != null) {
				messageView.setText(message);
			} else {
				messageView.setVisibility(View.GONE);
				scrollView.removeView(messageView);

				if (listView != null) {
					// The list takes the scroll view's place. A height of 0 with weight 1 lets the
					// content panel fill the space the other panels leave.
					contentPanel.removeView(window
							.findViewById(R.id.scrollView));
					contentPanel.addView(listView, new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT));
					contentPanel.setLayoutParams(new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT, 0, 1.0f));
				} else {
					// With neither a message nor a list, the content panel is hidden and gets no
					// background.
					contentPanel.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Set up the buttons we need to be using.
	 * 
	 * @return Whether any of the buttons is visible.
	 */
	private boolean setupButtons() {
		boolean hasButtons = false;

		// Bit flags record which buttons have text. Example: only the negative button gives 2, and
		// that button is centred; positive plus neutral gives 5, and neither is centred.
		int BIT_BUTTON_POSITIVE = 1;
		int BIT_BUTTON_NEGATIVE = 2;
		int BIT_BUTTON_NEUTRAL = 4;
		int whichButtons = 0;
		positiveButton = (Button) window.findViewById(R.id.button1);
		positiveButton.setOnClickListener(mButtonClickListener);

		// Null and empty text both hide the button, but the shared listener is still attached.
		if (TextUtils.isEmpty(positiveButtonText)) {
			positiveButton.setVisibility(View.GONE);
		} else {
			positiveButton.setText(positiveButtonText);
			positiveButton.setVisibility(View.VISIBLE);
			whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
		}

		negativeButton = (Button) window.findViewById(R.id.button2);
		negativeButton.setOnClickListener(mButtonClickListener);

		if (TextUtils.isEmpty(negativeButtonText)) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setText(negativeButtonText);
			negativeButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
		}

		neutralButton = (Button) window.findViewById(R.id.button3);
		neutralButton.setOnClickListener(mButtonClickListener);

		if (TextUtils.isEmpty(neutralButtonText)) {
			neutralButton.setVisibility(View.GONE);
		} else {
			neutralButton.setText(neutralButtonText);
			neutralButton.setVisibility(View.VISIBLE);

			whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
		}

		/*
		 * If we only have one button it should be centered on the layout.
		 */

		if (whichButtons == BIT_BUTTON_POSITIVE) {
			centerButton(positiveButton);
		} else if (whichButtons == BIT_BUTTON_NEGATIVE) {
			centerButton(negativeButton);
		} else if (whichButtons == BIT_BUTTON_NEUTRAL) {
			centerButton(neutralButton);
		}

		hasButtons = whichButtons != 0;
		return hasButtons;
	}

	/**
	 * Message, buttons and title are resolved first because the background pass reads their
	 * visibility.
	 */
	private void setupPanels() {
		FrameLayout customPanel = null;
		boolean hasButtons;

		LinearLayout contentPanel = (LinearLayout) window
				.findViewById(R.id.contentPanel);
		setupMessage(contentPanel);
		hasButtons = setupButtons();

		LinearLayout topPanel = (LinearLayout) window.findViewById(R.id.topPanel);

		boolean hasTitle = setupTitle(topPanel);
		View buttonPanel = window.findViewById(R.id.buttonPanel);
		if (!hasButtons) {
			buttonPanel.setVisibility(View.GONE);
		}

		if (customView != null) {
			customPanel = (FrameLayout) window.findViewById(R.id.customPanel);

			FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
			custom.addView(customView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			if (viewSpacingSpecified) {
				custom.setPadding(viewSpacingLeft, viewSpacingTop,
						viewSpacingRight, viewSpacingBottom);
			}
			// When a list is also present, the custom panel gets no extra weight, which leaves
			// spare height to the list.
			if (listView != null) {
				((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
			}
		} else {
			window.findViewById(R.id.customPanel).setVisibility(View.GONE);
		}

		if (hasTitle && this.message == null) {
		}

		setupBackgrounds(topPanel, contentPanel, customPanel, hasButtons, null,
				hasTitle, buttonPanel);
	}

	/**
	 * Call once, after the settings are in place. requestFeature must come before setContentView,
	 * and most settings are read only here.
	 */
	public void installContent() {
		window.requestFeature(Window.FEATURE_NO_TITLE);

			// When the custom view holds no text editor, FLAG_ALT_FOCUSABLE_IM marks the focusable
			// window as not needing the input method.
			if (customView == null || !containsEditText(customView)) {
				window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
						WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			}

			window.setContentView(defaultLayout);
			setupPanels();

	}

	public void setIcon(int resId) {
		iconId = resId;
		if (iconView != null) {
			if (resId > 0) {
				iconView.setImageResource(iconId);
			} else if (resId == 0) {
				iconView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sets a click listener or a message to be sent when the button is clicked.
	 * You only need to pass one of {@code listener} or {@code msg}.
	 * 
	 * @param whichButton
	 *            Which button, can be one of {@link DialogInterface#BUTTON1},
	 *            {@link DialogInterface#BUTTON2}, or
	 *            {@link DialogInterface#BUTTON3}
	 * @param text
	 *            The text to display in the button.
	 * @param listener
	 *            The {@link DialogInterface.OnClickListener} to use.
	 * @param msg
	 *            The {@link Message} to be sent when clicked.
	 */
	public void setButton(int whichButton, CharSequence text,
			DialogInterface.OnClickListener listener, Message msg) {

		// A listener is wrapped in a handler message whose what is the button id. An explicit msg
		// takes precedence, and with both null no message is stored.
		if (msg == null && listener != null) {
			msg = mHandler.obtainMessage(whichButton, listener);
		}

		// BUTTON1, BUTTON2 and BUTTON3 share their values with the BUTTON_POSITIVE,
		// BUTTON_NEGATIVE and BUTTON_NEUTRAL that AlertBuilder passes. Any other id throws.
		switch (whichButton) {

		case DialogInterface.BUTTON1:
			positiveButtonText = text;
			positiveButtonMessage = msg;
			break;

		case DialogInterface.BUTTON2:
			negativeButtonText = text;
			negativeButtonMessage = msg;
			break;

		case DialogInterface.BUTTON3:
			neutralButtonText = text;
			neutralButtonMessage = msg;
			break;

		default:
			throw new IllegalArgumentException(
					"Button does not exist");
		}
	}

	public void setIcon(Drawable icon) {
		iconDrawable = icon;
		if ((iconView != null) && (iconDrawable != null)) {
			iconView.setImageDrawable(icon);
		}
	}

	/**
	 * Set the view to display in the dialog along with the spacing around that
	 * view
	 */
	public void setCustomView(View view, int viewSpacingLeft,
			int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
		// The spacing becomes padding on the custom frame in setupPanels; setView clears the flag,
		// so no padding is applied.
		customView = view;
		viewSpacingSpecified = true;
		this.viewSpacingLeft = viewSpacingLeft;
		this.viewSpacingTop = viewSpacingTop;
		this.viewSpacingRight = viewSpacingRight;
		this.viewSpacingBottom = viewSpacingBottom;
	}

	/**
	 * @param title
	 *            The title to display
	 */
	public void setTitle(CharSequence title) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public void setForceInverseBackground(boolean forceInverseBackground) {
		this.forceInverseBackground = forceInverseBackground;
	}

	/**
	 * Passes key events to the message scroll view so keys can scroll it; returns false before
	 * installContent.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return scrollView != null && scrollView.executeKeyEvent(event);
	}

	/**
	 * Returns null before installContent has found the buttons, and for any id other than the
	 * three buttons.
	 */
	public Button getButton(int whichButton) {
		switch (whichButton) {
		case DialogInterface.BUTTON1:
			return positiveButton;

		case DialogInterface.BUTTON2:
			return negativeButton;

		case DialogInterface.BUTTON3:
			return neutralButton;

		default:
			return null;
		}
	}

	public ListView getListView() {
		return listView;
	}

	/**
	 * Read only in setupTitle, so it must be set before installContent.
	 */
	public void setCustomTitle(View customTitleView) {
		this.customTitleView = customTitleView;
	}

	public void setMessage(CharSequence message) {
		this.message = message;
		if (messageView != null) {
			messageView.setText(message);
		}
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return scrollView != null && scrollView.executeKeyEvent(event);
	}

	public void setView(View view) {
		customView = view;
		viewSpacingSpecified = false;
	}

}
