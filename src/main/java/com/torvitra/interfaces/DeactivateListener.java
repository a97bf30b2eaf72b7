/*
 * Callback passing an int position to the implementer's deactivate handler.
 */
package com.torvitra.interfaces;

public interface DeactivateListener {
    void deactivate(int position);
}
