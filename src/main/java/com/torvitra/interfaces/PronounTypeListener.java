package com.torvitra.interfaces;

/** Pronoun picked in the pronoun dialog. */
public interface PronounTypeListener {
    void pronounTypeSelect(String pronoun);
}
