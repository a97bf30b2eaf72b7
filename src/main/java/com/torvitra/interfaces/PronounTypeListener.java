package com.torvitra.interfaces;

/**
 * Receives the pronoun picked in PronounDialog: the option's text, or "" for no pronoun.
 */
public interface PronounTypeListener {
    void pronounTypeSelect(String pronounType);
}
