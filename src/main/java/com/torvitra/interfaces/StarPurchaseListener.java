/*
 * Two-method callback reporting whether a purchase was confirmed or declined.
 */
package com.torvitra.interfaces;

public interface StarPurchaseListener {

    void onPurchaseCOnfirmation();
    void onPurchaseDecline();
}
