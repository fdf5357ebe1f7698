/*
 * Text view acting as a radio button. A click unchecks every sibling, checks this button and
 * passes its text to the callback. While Resources.turnOn is true, a toast is shown instead.
 */
package com.peltalor.xianmenlu;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

public class myRadioButton extends AppCompatTextView {
    private final myRadioGroup.CallBack callBack;
    private boolean isCheaked;

    public boolean isChecked(){
        return isCheaked;
    }

    public void setCheaked(boolean cheaked) {
        isCheaked = cheaked;
    }

    public myRadioButton(Context context, myRadioGroup.CallBack _callBack) {
        super(context);
        callBack = _callBack;
        setOnClickListener(v -> {
            if (!Resources.turnOn) {
                try {
                    if (getParent() != null) {
                        ViewGroup parent = (ViewGroup) getParent();
                        // Every child of the parent is cast to myRadioButton, so the parent must
                        // hold only these; a failed cast ends in the debug dialog.
                        for(int i=0; i<parent.getChildCount(); i++){
                            ((myRadioButton)parent.getChildAt(i)).setCheaked(false);
                        }
                        // The checked state is only a flag here, so the parent is invalidated to
                        // redraw.
                        parent.invalidate();
                        setCheaked(true);
                        if(callBack!=null)callBack.onChecked(this.getText().toString());

                    }
                }catch(Exception e){
                    Resources.makeDebugDialog(e);
                }
            }else Toast.makeText(context, "转盘转动中", Toast.LENGTH_SHORT).show();
        });
    }
}
