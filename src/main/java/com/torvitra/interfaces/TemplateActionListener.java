package com.torvitra.interfaces;

/** Message template written in the template sheet: saved, or sent at once. */
public interface TemplateActionListener {
    void onSave(String template);
    void onSend(String template);
}
