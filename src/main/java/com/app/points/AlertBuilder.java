/*
 * Collects the settings for an alert dialog in public fields and copies them into an
 * AlertController through apply. Callers fill the fields and then call apply once. apply forwards
 * the title, icon, message, buttons and custom view to the controller's setters. When items, a
 * cursor or an adapter is set, it also builds a CheckableListView with a matching adapter and
 * click listeners, and stores both in the controller's package-level fields, which the controller
 * uses when it lays out its panels.
 */
package com.app.points;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class AlertBuilder {
	public final Context context;
	public final LayoutInflater inflater;

	public CharSequence[] items;
	public ListAdapter adapter;
	public boolean cancelable;
	public DialogInterface.OnCancelListener cancelListener;
	public DialogInterface.OnKeyListener keyListener;
	public DialogInterface.OnClickListener positiveButtonListener;
	public DialogInterface.OnClickListener negativeButtonListener;
	public DialogInterface.OnClickListener neutralButtonListener;
	public boolean forceInverseBackground;
	public DialogInterface.OnClickListener itemClickListener;
	public Cursor cursor;
	public String labelColumn;
	public String checkedColumn;
	public boolean singleChoice;
	public boolean multiChoice;
	public boolean[] checkedItems;
	public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
	public ListConfigurer listPreparer;
	public View customView;
	public int viewSpacingLeft;
	public int viewSpacingTop;
	public int viewSpacingRight;
	public int viewSpacingBottom;
	public boolean viewSpacingSpecified = false;
    /**
     * -1 means no icon resource, because apply forwards only values of 0 or more. A value of 0 is
     * passed on, and the controller then hides the icon when no drawable is set either.
     */
    public int iconId = -1;
    public Drawable icon;
    public CharSequence title;
    public View customTitleView;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public CharSequence neutralButtonText;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Row to pre-check in the list; -1 checks none. It is copied to the controller, which applies
     * it after attaching the adapter.
     */
    public int checkedItem = -1;
    public boolean recycleOnMeasure = true;

    /**
     * The inflater comes from the context's system service and is used only to inflate the list
     * layout. cancelable starts out true.
     */
    public AlertBuilder(Context context) {
        this.context = context;
        cancelable = true;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    private void createListView(final AlertController dialog) {
        final CheckableListView listView = (CheckableListView) inflater.inflate(
        		R.layout.huz_select_dialog, null);
        
        // This local holds the chosen adapter. this.adapter below is the caller-supplied one, and
        // it is used only in the plain or single-choice path without a cursor.
        final ListAdapter adapter;

        // Example: multiChoice with items and no cursor gives a ChoiceArrayAdapter over the
        // multichoice row layout, and with a cursor it gives a ChoiceCursorAdapter. In both cases
        // a supplied adapter is ignored.
        if (multiChoice) {
            if (cursor == null) {
                adapter = new ChoiceArrayAdapter(this, context,
                		R.layout.huz_select_dialog_multichoice, android.R.id.text1, items,
                       listView);
            } else {
                adapter = new ChoiceCursorAdapter(this, context, cursor, false, listView);
            }
        } else {
            final int layout = singleChoice ? R.layout.huz_select_dialog_singlechoice
                    : R.layout.huz_select_dialog_item;

            if (cursor == null) {
                adapter = (this.adapter != null) ? this.adapter
                        : new ArrayAdapter<CharSequence>(context, layout, android.R.id.text1, items);
            } else {
                // The cursor's labelColumn is shown in each row's text1 view.
                adapter = new SimpleCursorAdapter(context, layout, cursor, new String[] { labelColumn },
                        new int[] { android.R.id.text1 });
            }
        }

        // The preparer sees the list before any adapter is attached, since the controller sets the
        // adapter on it later.
        if (listPreparer != null) {
            listPreparer.configure(listView);
        }

        // The controller sets the adapter on the list when it builds its panels.
        dialog.listAdapter = adapter;
        dialog.checkedItem = checkedItem;

        // Only one click listener is installed; itemClickListener wins when both it and
        // multiChoiceListener are set.
        if (itemClickListener != null) {
            listView.setOnItemClickListener(new SingleChoiceClickListener(this, dialog));
        } else if (multiChoiceListener != null) {
            listView.setOnItemClickListener(new MultiChoiceClickListener(this, listView, dialog));
        }

        if (itemSelectedListener != null) {
            listView.setOnItemSelectedListener(itemSelectedListener);
        }

        // Single choice is checked first; with neither flag set, the list keeps the mode it was
        // inflated with.
        if (singleChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else if (multiChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        listView.recycleOnMeasure = recycleOnMeasure;

        dialog.listView = listView;
    }

    /**
     * Applies the parameters in this builder to the specified controller.
     *
     * @param dialog The controller that will be updated to match
     *            the parameters in this builder.
     */
    public void apply(AlertController dialog) {
        // A custom title view replaces the title text and both icon forms, which are then not
        // forwarded at all.
        if (customTitleView != null) {
            dialog.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                dialog.setTitle(title);
            }

            if (icon != null) {
                dialog.setIcon(icon);
            }

            // When both a drawable and a non-negative id are set, both are forwarded, and the
            // controller's title setup prefers a positive id.
            if (iconId >= 0) {
                dialog.setIcon(iconId);
            }

        }

        if (message != null) {
            dialog.setMessage(message);
        }

        // A listener with no text is dropped, since each button is forwarded only when its text is
        // set.
        if (positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener, null);
        }

        if (negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener, null);
        }

        if (neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText, neutralButtonListener, null);
        }

        if (forceInverseBackground) {
            dialog.setForceInverseBackground(true);
        }

        // For a list, the client can either supply an array of items or an
        // adapter or a cursor
        if ((items != null) || (cursor != null) || (adapter != null)) {
            // The list is built only when one of these three sources is present; choice flags
            // alone create nothing.
            createListView(dialog);
        }

        if (customView != null) {
            if (viewSpacingSpecified) {
                dialog.setCustomView(customView, viewSpacingLeft,
                        viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            } else {
                dialog.setView(customView);
            }
        }
    }

}
