// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker): the library is not served on
// Maven Central, so this project carries the small part of its API that the app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
