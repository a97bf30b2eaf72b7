/*
 * Single-method callback that hands a category string to its implementer.
 */
package com.torvitra.interfaces;

public interface AddCategoryListener {
    void addCategory(String category);
}
