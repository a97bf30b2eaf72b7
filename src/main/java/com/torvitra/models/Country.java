package com.torvitra.models;

/**
 * A country of the phone-number picker: its name, its ISO code and its dialling code (without
 * "+"). The state lists use the same shape, a state's postal code standing in countryCode.
 */
public class Country {

    private final String countryName;
    private final String countryCode;
    private final String phonecode;

    public Country(String countryName, String countryCode, String phonecode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.phonecode = phonecode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhonecode() {
        return phonecode;
    }
}
