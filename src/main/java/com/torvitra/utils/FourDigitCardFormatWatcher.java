package com.torvitra.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a card number while it is typed: digits in groups of four joined by '-', so 16 digits
 * read "1234-5678-9012-3456" (19 characters). Anything but digits is dropped, and at most 16
 * digits are kept.
 */
public class FourDigitCardFormatWatcher implements TextWatcher {
    private static final char SEPARATOR = '-';
    private static final int GROUP = 4;
    private static final int MAX_DIGITS = 16;
    private boolean selfChange;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length() && digits.length() < MAX_DIGITS; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % GROUP == 0) {
                formatted.append(SEPARATOR);
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(s.toString())) {
            selfChange = true;
            s.replace(0, s.length(), formatted);
            selfChange = false;
        }
    }
}
