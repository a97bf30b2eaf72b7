package com.torvitra.interfaces;

/** Message written for the shortlisted applicants (empty when none). */
public interface ShortListMessageListener {
    void getMessage(String message);
}
