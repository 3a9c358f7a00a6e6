package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.telbenex.launcher.theme.base.R;

/**
 * The dialog that guides to installing or updating the launcher: a content view and one button.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_dialog);
    }

    /**
     * @param icon a drawable id shown left of the button text, or -1 for none
     */
    public void setGuideView(View content, int buttonText, int icon,
            View.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        ((ViewGroup) findViewById(R.id.guide_content)).addView(content);
        Button button = (Button) findViewById(R.id.guide_btn);
        button.setText(buttonText);
        if (icon > 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        button.setOnClickListener(listener);
        setOnDismissListener(dismissListener);
    }
}
