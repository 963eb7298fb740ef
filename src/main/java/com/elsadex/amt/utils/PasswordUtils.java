/*
 * Links a ToggleButton to an EditText to show or hide the password.
 */
package com.elsadex.amt.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ToggleButton;

/**
 * 密码显示/隐藏
 */
public class PasswordUtils {

    /**
     * 选中时显示密码，未选中时隐藏，光标保持在末尾
     */
    public static void bindPasswordEye(EditText editText, ToggleButton eye) {
        eye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // HideReturnsTransformationMethod shows the text as typed;
            // PasswordTransformationMethod masks it with dots.
            editText.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Changing the transformation moves the cursor to the start, so it is put back at the
            // end.
            editText.setSelection(editText.getText().length());
        });
    }
}
