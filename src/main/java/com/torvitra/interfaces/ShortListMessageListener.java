package com.torvitra.interfaces;

/** Message written for the shortlisted applicants (empty when none). */
public interface ShortListMessageListener {
    void getMessage(String message);

    /** The position of the message template the recruiter picked; screens without templates ignore it. */
    default void getTemplatePosition(int position) {
    }
}
