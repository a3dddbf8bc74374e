package com.wellelor.modul.safebox.hile;

/**
 * Row callback of the picker adapters. It runs after the adapter has flipped the item's own
 * picked/checked/select flag, so the listener sees the new state.
 */
public interface OnClick {
    void click(int position);
}
