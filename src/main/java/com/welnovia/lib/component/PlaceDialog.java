package com.welnovia.lib.component;

/**
 * 占位Dialog: stub for dialog-styled activities
 *
 */
public abstract class PlaceDialog extends PlaceActivity {
}
