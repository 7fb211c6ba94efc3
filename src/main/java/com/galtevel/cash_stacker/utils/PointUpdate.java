/*
 * One callback carrying the new balance as the same decimal text that Preferences stores, so an
 * implementer can show it as it is.
 */
package com.galtevel.cash_stacker.utils;

/**
 * Implemented by MainActivity, so that a fragment that changes the balance can show it in the
 * activity's txtPoint at once.
 */
public interface PointUpdate {
    void updatePoint(String pointvalue);
}
