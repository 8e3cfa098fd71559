/*
 * Shows only a spinning progress ring on a transparent, untitled window; touching outside does not
 * dismiss it, but the Dialog stays cancelable with back.
 */
package com.tj.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading dialog of the base screens: a spinning progress ring on a see-through window.
 */
public class DialogLoading extends Dialog {

	public DialogLoading(Context context) {
		super(context);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(new ProgressBar(context));
		if (getWindow() != null) {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setCanceledOnTouchOutside(false);
	}
}
