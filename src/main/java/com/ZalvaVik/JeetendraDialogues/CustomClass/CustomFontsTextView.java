package com.ZalvaVik.JeetendraDialogues.CustomClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The dialogue screen's text view; no font file is named, so it keeps the default typeface.
 */
public class CustomFontsTextView extends TextView {

    public CustomFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
