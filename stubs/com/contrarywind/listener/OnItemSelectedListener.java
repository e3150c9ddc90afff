// Stand-in for Android-PickerView's WheelView (com.contrarywind.listener.OnItemSelectedListener): told the chosen index.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
