package com.torvitra.interfaces;

/** Message template written in the template sheet: saved, sent at once, or left (cancel). */
public interface TemplateActionListener {
    void onSave(String template);
    void onSend(String template);
    void onCancel(String template);
}
