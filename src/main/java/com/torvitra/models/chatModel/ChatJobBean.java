/*
 * Plain serializable holder for the job shown on an outreach card, with only getters and setters.
 * SmoInfoBean carries one as its job_info. ChatMessageBean.generateWithNewActionStatus passes that
 * same instance into a message copy rather than cloning it, so a change to this object shows in
 * both messages.
 */
package com.torvitra.models.chatModel;

import java.io.Serializable;
import java.util.List;

/**
 * The job an outreach message is about, as the outreach card shows it. colorType is the initial
 * tile's colour the card picked, passed on when the job is opened.
 */
public class ChatJobBean implements Serializable {

    /**
     * _id and job_id are two separate identifiers; nothing in this class ties one to the other.
     */
    private String _id;
    private String job_id;
    private String job_title;
    private String company_name;
    private String address;
    private String city;
    private String job_state;
    private String job_status;
    /**
     * The elements are typed Object, so they arrive in whatever shape the mapper builds and a
     * caller has to check or cast each one before use.
     */
    private List<Object> job_image;
    /**
     * Primitive, so a stored record without this key reads as false rather than null.
     */
    private boolean ats_enabled;
    private String colorType;

    /**
     * Accessor names keep the fields' underscores (get_id, getJob_id), so a mapper that derives
     * property names from accessors sees the same snake_case names as the fields.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getJob_state() {
        return job_state;
    }

    public void setJob_state(String job_state) {
        this.job_state = job_state;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public List<Object> getJob_image() {
        return job_image;
    }

    public void setJob_image(List<Object> job_image) {
        this.job_image = job_image;
    }

    public boolean isAts_enabled() {
        return ats_enabled;
    }

    public void setAts_enabled(boolean ats_enabled) {
        this.ats_enabled = ats_enabled;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }
}
