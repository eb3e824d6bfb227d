/*
 * Focus listener for MakeImgActivity's form fields, chosen by the construction code. Code 0
 * records the description field as the focused edit text when it gains focus. Code 1 clamps the
 * height field to 10..1000, and any other code clamps the age field to 18..1000; both do this only
 * when the field loses focus.
 */
package com.bralenia.girlchat.gf.ui.create.img;

import android.view.View;

import com.bralenia.girlchat.gf.databinding.ActivityMakeImgBinding;

public final class MakeImgFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final MakeImgActivity activity;

    public MakeImgFocusListener(MakeImgActivity makeImgActivity, int i) {
        this.type = i;
        this.activity = makeImgActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MakeImgActivity makeImgActivity = this.activity;
        switch (this.type) {
            case 0:
                int i2 = MakeImgActivity.initMarker;
                if (hasFocus) {
                    // Losing focus is ignored here, so focusedEditText keeps pointing at the
                    // description field until something else changes it.
                    makeImgActivity.focusedEditText = ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etDesc;
                    return;
                }
                return;
            case 1:
                int i3 = MakeImgActivity.initMarker;
                // Clamping waits until the user leaves the field, so partial input is not
                // rewritten while typing.
                if (hasFocus) {
                    return;
                }
                String obj = ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etHeight.getText().toString();
                // An empty height is replaced by the minimum, 10.
                if (obj.length() == 0) {
                    ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etHeight.setText(String.valueOf(10));
                    return;
                }
                // Text that is not a valid int makes parseInt throw a NumberFormatException. For
                // example, "5" is rewritten to "10", "2500" to "1000", and "300" stays as it is.
                int parseInt = Integer.parseInt(obj);
                if (parseInt < 10) {
                    ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etHeight.setText(String.valueOf(10));
                }
                // No value can be both below 10 and above 1000, so falling through from the check
                // above never sets the text twice.
                if (parseInt > 1000) {
                    ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etHeight.setText(String.valueOf(1000));
                    return;
                }
                return;
            default:
                int i4 = MakeImgActivity.initMarker;
                if (hasFocus) {
                    // As with height, the age is checked only on focus loss.
                    return;
                }
                String obj2 = ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etAge.getText().toString();
                // An empty age is replaced by the minimum, 18.
                if (obj2.length() == 0) {
                    ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etAge.setText(String.valueOf(18));
                    return;
                }
                int parseInt2 = Integer.parseInt(obj2);
                // Same clamp with a floor of 18: "12" becomes "18" and "1200" becomes "1000".
                if (parseInt2 < 18) {
                    ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etAge.setText(String.valueOf(18));
                }
                if (parseInt2 > 1000) {
                    ((ActivityMakeImgBinding) makeImgActivity.getBinding()).etAge.setText(String.valueOf(1000));
                    return;
                }
                return;
        }
    }
}
