/*
 * Holds the views of an open AttributeEditor dialog so a later action can call its refresh. run
 * passes them on in a fixed order: the value label, the template text, the first-value button, the
 * first-value label and the originating view.
 */
package com.peltalor.xianmenlu;

import android.view.View;
import android.widget.TextView;

final class AttributeEditorRunnable implements Runnable {
    public final AttributeEditor editor;
    public final TextView autoTextView;
    public final TextView textView;
    public final TextView barTextView;
    public final TextView textView2;
    public final View view;

    AttributeEditorRunnable(AttributeEditor editor, TextView autoTextView, TextView textView, TextView barTextView, TextView textView2, View view) {
        this.editor = editor;
        this.autoTextView = autoTextView;
        this.textView = textView;
        this.barTextView = barTextView;
        this.textView2 = textView2;
        this.view = view;
    }

    @Override
    public final void run() {
        editor.refresh(autoTextView, textView, barTextView, textView2, view);
    }
}
